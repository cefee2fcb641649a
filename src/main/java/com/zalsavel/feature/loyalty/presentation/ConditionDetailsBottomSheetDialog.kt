/*
 * Bottom sheet that lists loyalty condition detail items in a vertical Epoxy list. Its navigation
 * args are passed to the scope at installation, and the scope supplies the view model. Each
 * emission of the view model's conditions replaces the controller's data. The controller's two
 * callbacks send progress-action and commit-payment clicks back to the view model.
 */
package com.zalsavel.feature.loyalty.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.databinding.DialogBottomSheetIndicatorDetailsBinding
import com.zalsavel.feature.loyalty.di.ConditionDetailsScope
import com.zalsavel.feature.loyalty.presentation.controllers.ConditionDetailsEpoxyController
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionDetailItemUiEntity
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.recycler.setVertical
import javax.inject.Inject

class ConditionDetailsBottomSheetDialog @Inject constructor(
    private val scope: ConditionDetailsScope
) : BaseBottomSheetDialogFragment(R.layout.dialog_bottom_sheet_indicator_details) {

    private lateinit var viewModel: ConditionDetailsViewModel

    private val args: ConditionDetailsBottomSheetDialogArgs by navArgs()

    private val binding: DialogBottomSheetIndicatorDetailsBinding by ViewBindingDelegate(
        this,
        DialogBottomSheetIndicatorDetailsBinding::class
    ) { view }

    /**
     * The controller is built with the fragment, before viewModel is assigned. This works because
     * the lambdas read viewModel only when a click fires, which needs a view created after
     * installScope.
     */
    private val epoxyController = ConditionDetailsEpoxyController(
        { viewModel.progressActionRequested(it) },
        { viewModel.commitPaymentRequested() }
    )

    override fun installScope() {
        // Passing args lets the scope give the view model the index of the selected condition.
        scope.install(this, args) {
            viewModel = getInstance(ConditionDetailsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // dialog instance survives.
        viewModel.conditions.observe(viewLifecycleOwner, Observer {
            showConditions(it)
        })
    }

    private fun initViews() {
        with(binding.recyclerProgressDetails) {
            setVertical()
            setController(epoxyController)
        }
    }

    private fun showConditions(conditions: List<LoyaltyConditionDetailItemUiEntity>) {
        // Each call gives the controller the full list, replacing what it showed before.
        epoxyController.setData(conditions)
    }
}
