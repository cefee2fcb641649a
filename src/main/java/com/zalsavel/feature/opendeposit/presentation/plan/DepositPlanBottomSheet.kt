/*
 * Shows a deposit plan as an expanded bottom sheet whose Epoxy list is fed by the plan state of
 * DepositPlanViewModel. Tapping the conditions in the list calls back into the view model.
 */
package com.zalsavel.feature.opendeposit.presentation.plan

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.opendeposit.di.DepositPlanScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.databinding.BottomSheetCommonEpoxyRvBinding
import javax.inject.Inject

/**
 * The plan of a deposit (its description, minimum amount, rates and conditions link), as a bottom
 * sheet opened by OpenDepositCoordinator with the deposit's code.
 */
class DepositPlanBottomSheet @Inject constructor(
    private val scope: DepositPlanScope
) : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_common_epoxy_rv) {

    /**
     * Assigned only in installScope's callback. onViewCreated reads it, so the scope must be
     * installed first or the lateinit access throws.
     */
    private lateinit var viewModel: DepositPlanViewModel

    private val navArgs: DepositPlanBottomSheetArgs by navArgs()

    override val navigationArguments: DepositPlanBottomSheetArgs get() = navArgs

    private val binding: BottomSheetCommonEpoxyRvBinding by ViewBindingDelegate(
        this,
        BottomSheetCommonEpoxyRvBinding::class
    ) { view }

    private lateinit var epoxyController: DepositPlanEpoxyController

    override fun installScope() {
        // The nav arguments go to the scope, which hands back the factory that creates the view
        // model.
        scope.install(this, navArgs) { vmFactory ->
            viewModel = vmFactory.getInstance(DepositPlanViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new controller is made each time the view is created.
        epoxyController = DepositPlanEpoxyController(conditionRequested = viewModel::conditionRequested)
        binding.listDetails.setVertical()
        binding.listDetails.setController(epoxyController)
        // Opens fully expanded rather than at the collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Bound to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.planState.observe(viewLifecycleOwner) { epoxyController.setData(it) }
        observe(viewModel.eventsQueue, ::onEvent)
    }
}
