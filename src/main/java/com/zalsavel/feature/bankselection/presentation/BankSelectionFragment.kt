/*
 * Shows a searchable list of banks and forwards the user's actions to BankSelectionViewModel.
 * installScope installs the DI scope with the navigation arguments and takes the view model from
 * it. onViewCreated then subscribes to the view model's state and events and sets up the views.
 * Every state is pushed into the Epoxy controller, and the list then scrolls back to its top.
 * Search text changes and list callbacks are handed straight to the view model.
 */
package com.zalsavel.feature.bankselection.presentation

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.bankselection.R
import com.zalsavel.feature.bankselection.databinding.FragmentBankSelectionBinding
import com.zalsavel.feature.bankselection.di.BankSelectionScope
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr
import com.zalsavel.library.resources.extensions.withTintList
import com.redmadrobot.flipper.flipperPoint
import javax.inject.Inject

internal class BankSelectionFragment @Inject constructor(private val scope: BankSelectionScope) : BaseFragment(R.layout.fragment_bank_selection) {

    override val navigationArguments: BankSelectionFragmentArgs by navArgs()

    private val binding: FragmentBankSelectionBinding by viewBinding()

    /**
     * This is assigned only in installScope. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BankSelectionViewModel

    override var isDarkStatusBarIcons: Boolean = true

    /**
     * The lambdas read viewModel only when they are invoked. This is why the controller can be
     * built at field initialisation, before installScope assigns viewModel.
     */
    private val epoxyController = BankSelectionEpoxyController(
        onItemSelected = { viewModel.bankSelectRequested(it) },
        onErrorAction = { viewModel.retryRequested() },
        onToggleAllBanks = { viewModel.toggleAllBanks() }
    )

    private fun initViews(){
        with(binding)
        {
            toolbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()
            searchView.setupSearchView()
            toolbar.init(getString(R.string.beneficiary_bank_selection_title), titleColor = getColor(R.color.black))
            listBanks.setController(epoxyController)
        }
    }

    /**
     * Tints the magnifier icon with the theme's hint colour and caps the query length. It also
     * keeps the field expanded and sends every submitted or changed query to the view model, with
     * null turned into an empty string.
     */
    private fun SearchView.setupSearchView() {
        flipperPoint(Features.sbpBankSearchFeature)

        findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon).apply {
            drawable.withTintList(this@setupSearchView.requireColorStateListFromAttr(android.R.attr.textColorHint))
        }

        // The filter drops text past 50 characters as it is typed or pasted, so no query the view
        // model receives is longer than that.
        findViewById<EditText>(androidx.appcompat.R.id.search_src_text).filters = arrayOf(InputFilter.LengthFilter(50))

        // Keeps the query field open instead of collapsing it to an icon.
        setIconifiedByDefault(false)
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.onSearchChanged(query.orEmpty())
                return true
            }

            // Every keystroke starts a search. Returning true marks the event as handled, so
            // SearchView skips its default behaviour.
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.onSearchChanged(newText.orEmpty())
                return true
            }
        })
    }

    private fun render(state: BankSelectionViewState) {
        // Each new state replaces the controller's data as a whole. Because of the scroll that
        // follows, any state change, including one from typing, resets the list to its first row.
        epoxyController.setData(state)

        // Scroll back to the top once the new models are built
        epoxyController.doOnNextModelsBuilt { binding.listBanks.scrollToPositionSafe(0) }
    }

    /**
     * This is the only place viewModel is set, so it has to have run before onViewCreated reads
     * the view model.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(BankSelectionViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing through viewLifecycleOwner stops render from being called once the fragment's
        // view is destroyed.
        viewModel.getLiveState().observe(viewLifecycleOwner, ::render)
        observe(viewModel.eventsQueue, ::onEvent)

        initViews()
    }
}
