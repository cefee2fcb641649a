/*
 * Runs the partner cashback showcase screen: a searchable, sortable partner list drawn by an Epoxy
 * controller, plus a toolbar menu that opens a cashback dialog. The view model is obtained from
 * the injected scope in installScope, and everything that reads it must run after that. User input
 * from the controller, the search field, the menu and the sort dialog is forwarded to view model
 * methods. State comes back through renderState into the controller, and events go to onEvent. The
 * fragment also forwards activation callbacks from partner details to the view model.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.databinding.FragmentCashbackFromPartnersBinding
import com.zalsavel.feature.cashbackfrompartners.details.presentation.PartnerDetailsFragment
import com.zalsavel.feature.cashbackfrompartners.showcase.di.CashbackFromPartnersScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleMenuItemClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class CashbackFromPartnersFragment @Inject constructor(
    private val scope: CashbackFromPartnersScope
) : BaseFragment(R.layout.fragment_cashback_from_partners), PartnerDetailsFragment.OnCashbackActivatedListener {
    private val binding: FragmentCashbackFromPartnersBinding by ViewBindingDelegate(
        this,
        FragmentCashbackFromPartnersBinding::class
    ) { view }
    /**
     * Assigned only in installScope; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CashbackFromPartnersViewModel

    /**
     * Lazy because the bound references capture the viewModel instance at creation, so it must be
     * built after installScope has assigned viewModel.
     */
    private val partnerController by androidLazy {
        PartnerListEpoxyController(
            viewModel::partnerDetailRequested,
            viewModel::cashbackActivateRequested,
            ::showSortDialog,
            viewModel::onCategorySelected
        )
    }

    private fun initViews() {
        binding.run {
            appbar.addTopSystemWindowInset()
            recyclerViewPartners.addBottomSystemWindowInset()
            toolbar.run {
                init(
                    title = getString(R.string.cashback_from_partners_title),
                    titleColor = getColor(R.color.white)
                )

                // Inflates only when the toolbar has no items yet, so running this again does not
                // duplicate menu entries.
                if (menu.size() == 0) inflateMenu(R.menu.cashback_from_partners_menu)
                // The lambda returns true for every item, including ids that onMenuItemClicked
                // ignores.
                setOnSingleMenuItemClickListener {
                    onMenuItemClicked(it)
                    true
                }
            }

            recyclerViewPartners.setController(partnerController)

            // Every text change is passed to the view model; filtering happens there, not here.
            partnersSearch.onTextChangedListener = viewModel::onSearchQuery
            partnersSearch.onFocusChangedListener = ::handleFocus
        }
    }

    internal fun handleFocus(focused: Boolean) {
        // While the search field has focus the toolbar is removed from layout, and it is shown
        // again on blur.
        binding.toolbar.visibility = if (focused) View.GONE else View.VISIBLE
    }

    private fun onMenuItemClicked(item: MenuItem) {
        // Only action_show_dialog has an effect; any other menu id is ignored.
        when (item.itemId) {
            R.id.action_show_dialog -> viewModel.cashBackFromPartnersDialogRequested()
        }
    }

    private fun renderState(state: CashbackFromPartnersViewState) {
        // The whole view state is handed to the controller on each emission.
        partnerController.setData(state)
    }

    /**
     * The chosen sort is sent back to the view model; the tag names the dialog instance.
     */
    internal fun showSortDialog() {
        show(
            PartnersSortBottomSheetDialog.newInstance { sort -> viewModel.onSortSelected(sort) },
            "partners_sort_bottom_sheet_dialog"
        )
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(CashbackFromPartnersViewModel::class.java, null)
        }
    }

    /**
     * Invoked by the partner details screen; the code lets the view model mark that partner as
     * activated.
     */
    override fun onCashbackActivated(partnerCode: String) {
        viewModel.updateActivatedPartnerRequested(partnerCode)
    }

    override fun onEvent(event: Event) {
        // Only this event is handled locally; every other event goes to BaseFragment.
        if (event is ShowCashbackFromPartnersDialogEvent) {
            show(CashbackFromPartnersBottomSheetDialog(), "cashback_from_partners_dialog")
        } else {
            super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are wired before subscribing, so the controller and listeners exist before any
        // state or event is delivered.
        initViews()

        observe(viewModel.eventsQueue, ::onEvent)
        // Bound to viewLifecycleOwner, so the observer stops with the view rather than with the
        // fragment.
        viewModel.state.observe(viewLifecycleOwner, Observer(::renderState))
    }
}
