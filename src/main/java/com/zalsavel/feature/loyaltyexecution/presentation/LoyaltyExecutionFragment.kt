/*
 * Shows the loyalty execution screen by installing its dependency scope to obtain the view model,
 * then observing the view model's LcenState. Each state switches between content, skeleton and
 * error views, and content is passed to the Epoxy controller. Taps on a condition's calendar open
 * a month bottom sheet for the current month. viewModel is lateinit and assigned only in
 * installScope, so that must run before onViewCreated reads it.
 */
package com.zalsavel.feature.loyaltyexecution.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.loyalty.presentation.entities.ColoredDayUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyExecutionUiEntity
import com.zalsavel.feature.loyaltyexecution.R
import com.zalsavel.feature.loyaltyexecution.databinding.FragmentLoyaltyExecutionBinding
import com.zalsavel.feature.loyaltyexecution.di.LoyaltyExecutionScope
import com.zalsavel.library.date.convertToMoscowTime
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import org.joda.time.DateTime
import javax.inject.Inject

class LoyaltyExecutionFragment @Inject constructor(
    private val scope: LoyaltyExecutionScope
) : BaseFragment(R.layout.fragment_loyalty_execution) {

    private lateinit var viewModel: LoyaltyExecutionViewModel
    private lateinit var binding: FragmentLoyaltyExecutionBinding
    private lateinit var stateDelegate: ViewStateDelegate
    private lateinit var epoxyController: LoyaltyExecutionEpoxyController

    /**
     * Inside the block the receiver is the new fragment scope, so getInstance resolves the view
     * model binding installed by LoyaltyExecutionScope.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(LoyaltyExecutionViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentLoyaltyExecutionBinding.bind(view)

        // renderState uses stateDelegate and epoxyController, which are lateinit and set only in
        // initViews, so views must be initialised before the state is observed.
        initViews()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, not
        // when the fragment is.
        viewModel.state.observe(viewLifecycleOwner, Observer(::renderState))
    }

    private fun initViews() {
        binding.appbar.addTopSystemWindowInset()
        binding.containerLoyaltyExecutionContent.addBottomSystemWindowInset()
        binding.toolbar.init(
            title = getString(R.string.loyalty_execution_label),
            titleColor = getColor(R.color.white)
        )
        // The skeleton container serves both as the loading view and as the only skeleton view.
        stateDelegate = ViewStateDelegate(
            binding.containerLoyaltyExecutionContent,
            binding.containerLoyaltyExecutionSkeletons,
            errorView = binding.errorLoyaltyExecution,
            skeletonViews = listOf(binding.containerLoyaltyExecutionSkeletons)
        )

        // Retrying only notifies the view model, and any new state it emits is redrawn through
        // renderState.
        binding.errorLoyaltyExecution.setErrorButtonListener {
            viewModel.tryAgainRequested()
        }

        epoxyController = LoyaltyExecutionEpoxyController(::showCalendarRequested)
        binding.containerLoyaltyExecutionContent.setController(epoxyController)
    }

    private fun renderState(state: LcenState<LoyaltyExecutionUiEntity>) {
        // None and Loading are treated the same, so the skeleton shows until content or an error
        // arrives.
        when (state) {
            is LcenState.None, is LcenState.Loading -> stateDelegate.showLoading()
            is LcenState.Error -> stateDelegate.showError()
            is LcenState.Content -> {
                stateDelegate.showContent()
                bindEntity(state.value)
            }
        }
    }

    /**
     * The month shown is derived from the current moment converted to Moscow time, so near a month
     * boundary it can differ from the device's local month.
     */
    private fun showCalendarRequested(dates: List<ColoredDayUiEntity>) {
        val now = DateTime.now()
        val moscowNow = now.convertToMoscowTime()
        show(MonthBottomSheetDialog.newInstance(moscowNow.year, moscowNow.monthOfYear, dates), "choose_document_dialog")
    }

    private fun bindEntity(entity: LoyaltyExecutionUiEntity) {
        epoxyController.setData(entity)
    }
}
