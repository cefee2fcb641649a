/*
 * A search screen: typed text passes through a 500 ms debounce into the view model's queryChanged.
 * The view model's liveState feeds the Epoxy list, and its queryState is written back into the
 * input field. Its event queue opens a details bottom sheet for a chosen point. installScope must
 * assign viewModel before onViewCreated, the debounce or the list callbacks use it.
 */
package com.zalsavel.feature.atmsandoffices.presentation.search

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.FragmentAtmsAndOfficesSearchBinding
import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesSearchScope
import com.zalsavel.feature.atmsandoffices.presentation.ShowBankPointDetails
import com.zalsavel.feature.atmsandoffices.presentation.hideBankPointDetailsBottomSheet
import com.zalsavel.feature.atmsandoffices.presentation.showBankPointDetailsBottomSheet
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.debounce
import com.zalsavel.library.presentation.extensions.Debounce
import com.zalsavel.library.presentation.extensions.doOnScrolled
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setOnTextChangeListener
import com.zalsavel.library.presentation.extensions.setTooltipTextCompat
import com.zalsavel.library.presentation.extensions.updateText
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.HeaderItemDecoration
import com.zalsavel.library.presentation.recycler.setVertical
import javax.inject.Inject

class AtmsAndOfficesSearchFragment @Inject constructor(
    private val scope: AtmsAndOfficesSearchScope
) : BaseFragment(R.layout.fragment_atms_and_offices_search) {

    /**
     * Assigned only inside the scope.install callback in installScope. Any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AtmsAndOfficesSearchViewModel

    private val binding by ViewBindingDelegate(this, FragmentAtmsAndOfficesSearchBinding::class) { view }

    /**
     * Receives every text change from inputSearch, so typing is batched before the view model sees
     * it.
     */
    private val queryDebounce: Debounce<String> = debounce(500L) {
        viewModel.queryChanged(it)
    }

    /**
     * The first callback handles a tapped item and hides the keyboard before asking for its
     * details. The second takes a query chosen from the list.
     */
    private val epoxyController = AtmsAndOfficesSearchEpoxyController(
        {
            binding.inputSearch.hideKeyboard()
            viewModel.detailsRequested(it)
        },
        {
            // Apply the query at once unless a typed query is still pending in the debounce
            if (queryDebounce.isIdle) viewModel.queryChanged(it)
            else queryDebounce.onNext(it)
        }
    )

    override val navigationArguments: AtmsAndOfficesSearchFragmentArgs by navArgs()

    override var isDarkStatusBarIcons = true

    override fun installScope() {
        // The scope receives the navigation arguments and this fragment, and the view model comes
        // from that scope.
        scope.install(navigationArguments, this) {
            viewModel = getInstance(AtmsAndOfficesSearchViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupListeners()

        viewModel.liveState.observe(viewLifecycleOwner) {
            renderState(it)
        }

        viewModel.queryState.observe(viewLifecycleOwner) {
            renderQuery(it)
        }

        observe(viewModel.eventsQueue, ::onEvent)
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ShowBankPointDetails -> {
                // Opens the sheet in the parent scope with the point's id and the event's
                // selection flag.
                showBankPointDetailsBottomSheet(scope.parentScope, event.point.id, event.isSelectionOn)
            }
            else -> {
                super.onEvent(event)
            }
        }
    }

    override fun onPause() {
        // Hides the sheet on every pause, before the superclass handles the pause.
        hideBankPointDetailsBottomSheet()
        super.onPause()
    }

    private fun initViews() = with(binding) {
        // Focus is requested just before the field first draws, once it is laid out.
        inputSearch.doOnPreDraw { it.gainFocus() }
        containerHeader.addTopSystemWindowInset()
        container.addBottomSystemWindowInset()

        listContent.setController(epoxyController)
        // The controller's isHeader decides which rows the decoration treats as headers.
        listContent.addItemDecoration(HeaderItemDecoration(listContent, epoxyController::isHeader))
        listContent.setVertical()

    }

    /**
     * A null or blank query empties the field and hides the clear icon. INVISIBLE keeps the icon's
     * layout space, so the field does not shift. Otherwise the field is rewritten only when its
     * text neither equals nor extends the query. Example: the user has typed "atm 1" and the view
     * model sends "atm", so the text stays. If it sends "office", the text becomes "office".
     */
    private fun renderQuery(query: String?) = with(binding) {
        if (query.isNullOrBlank()) {
            imageClear.visibility = View.INVISIBLE
            inputSearch.clearText()
        } else {
            imageClear.visibility = View.VISIBLE

            val currentQuery = inputSearch.text.toString()
            if (currentQuery != query && !currentQuery.startsWith(query)) {
                inputSearch.updateText(query)
            }
        }
    }

    private fun renderState(state: AtmsAndOfficesSearchViewState) {
        epoxyController.setData(state)
    }

    private fun setupListeners() {
        binding.inputSearch.setOnTextChangeListener(queryDebounce::onNext)

        binding.imageBack.apply {
            setTooltipTextCompat(R.string.tooltip_navigation_back_button)
            setOnSingleClickListener { requireActivity().onBackPressed() }
        }
        binding.imageClear.apply {
            setTooltipTextCompat(R.string.tooltip_clear_button)
            setOnSingleClickListener { binding.inputSearch.clearText() }
        }

        // Only a non-zero scroll in either axis hides the keyboard. A callback with both deltas at
        // zero leaves it open.
        binding.listContent.doOnScrolled { dx, dy ->
            if (dy != 0 || dx != 0) {
                binding.inputSearch.hideKeyboard()
            }
        }
    }
}
