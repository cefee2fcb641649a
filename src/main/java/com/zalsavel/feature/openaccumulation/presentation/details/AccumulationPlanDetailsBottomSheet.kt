/*
 * Shows the details of an accumulation plan in a fully expanded bottom sheet whose list is drawn
 * by an Epoxy controller fed from a view model. installScope builds the view model through the
 * injected scope with the navigation arguments, and it must have run before onViewCreated, because
 * initViews passes view model method references to the controller. onViewCreated then sets up the
 * list and subscribes to the state and to the events queue. Each state either dismisses the sheet
 * on error or is handed to the controller.
 */
package com.zalsavel.feature.openaccumulation.presentation.details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.feature.openaccumulation.di.AccumulationPlanDetailsScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.databinding.BottomSheetCommonEpoxyRvBinding
import javax.inject.Inject

class AccumulationPlanDetailsBottomSheet @Inject constructor(
    private val scope: AccumulationPlanDetailsScope
) : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_common_epoxy_rv) {

    /**
     * Assigned only inside installScope; reading it earlier throws, so every use depends on the
     * scope having been installed first.
     */
    private lateinit var viewModel: AccumulationPlanDetailsViewModel
    private val navArgs: AccumulationPlanDetailsBottomSheetArgs by navArgs()

    // Binds to this fragment's own view
    private val binding: BottomSheetCommonEpoxyRvBinding by ViewBindingDelegate(
        this,
        BottomSheetCommonEpoxyRvBinding::class
    ) { view }

    private lateinit var epoxyController: AccumulationPlanDetailsEpoxyController

    private fun initViews() {

        binding.apply {

            epoxyController = AccumulationPlanDetailsEpoxyController(
                conditionRequested = viewModel::conditionRequested,
                handleLinkRequested = viewModel::handleLinkRequested
            )

            listDetails.setVertical()
            listDetails.setController(epoxyController)

            root.addVerticalSystemWindowInsets()
        }

        // expand fully
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun installScope() {
        scope.install(this, navArgs) {
            viewModel = getInstance(AccumulationPlanDetailsViewModel::class.java, null)
        }
    }

    private fun renderState(viewState: AccumulationPlanDetailsViewState) {

        viewState.lcenState.let {
            // An error state closes the sheet instead of rendering; every other state is passed
            // whole to the controller, which rebuilds the list from it.
            when {
                it.isError() -> {
                    dismiss()
                }
                else -> {
                    epoxyController.setData(viewState)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        viewModel.liveState.observe(viewLifecycleOwner) {
            renderState(it)
        }

        observe(viewModel.eventsQueue, ::onEvent)
    }
}
