/*
 * Shows the fund filter options in a bottom sheet and sends the user's choices back to a view
 * model. installScope gets the view model from the injected scope. onViewCreated then builds the
 * list and wires the controller's callbacks to view model methods. Each new view state is handed
 * to the controller, which rebuilds the rows, and the view model's event queue is sent to onEvent.
 * viewModel is assigned only inside installScope, and epoxyController only inside initViews, so
 * both must run before any state arrives.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.filter

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.fund.di.FundFiltersScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.databinding.BottomSheetCommonEpoxyRvBinding
import javax.inject.Inject

internal class FundFiltersBottomSheet @Inject constructor(
    private val scope: FundFiltersScope
) : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_common_epoxy_rv) {

    // The binding is created from this fragment's own view.
    private val binding by ViewBindingDelegate(this, BottomSheetCommonEpoxyRvBinding::class) { view }
    private lateinit var viewModel: FundFiltersViewModel
    private lateinit var epoxyController: FundFiltersEpoxyController

    override fun installScope() {
        scope.install(this) {
            // The view model is resolved by class alone, with no name qualifier. Later lifecycle
            // methods need this assignment first.
            viewModel = getInstance(FundFiltersViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // initViews runs before observing starts, because renderState uses the lateinit
        // epoxyController, which initViews creates.
        viewModel.viewState.observe(viewLifecycleOwner) { renderState(it) }
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun renderState(state: FundFiltersViewState) {
        // Each call replaces the controller's data, and the controller then rebuilds every row
        // from this state.
        epoxyController.setData(state)
    }

    private fun initViews() {
        // The constructor arguments are positional and must follow the controller's parameter
        // order: clear, apply, risk, category, period.
        epoxyController = FundFiltersEpoxyController(
            viewModel::clearFiltersRequested,
            viewModel::applyFiltersRequested,
            viewModel::chooseRiskRequested,
            viewModel::chooseCategoryRequested,
            viewModel::choosePeriodRequested
        )
        binding.listDetails.setVertical()
        binding.listDetails.setController(epoxyController)
        binding.root.addVerticalSystemWindowInsets()
        // The sheet opens fully expanded, so the whole filter list shows without a half-open step.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
