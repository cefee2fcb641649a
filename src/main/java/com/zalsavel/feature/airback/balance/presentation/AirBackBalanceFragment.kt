/*
 * Shows the AirBack balance as an Epoxy list with pull-to-refresh, driven by
 * AirBackBalanceViewModel. The view model is fetched when the scope is installed. onViewCreated
 * then binds the list and starts observing view state and the event queue. Each state sets the
 * refresh spinner, then either passes the state to the Epoxy controller or, on error, asks a
 * parent RootCallback to show its error. Coupon clicks come back as events that open a
 * confirmation dialog whose positive button sends the amount to the view model, and detail events
 * go back to the view model to navigate.
 */
package com.zalsavel.feature.airback.balance.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.balance.di.AirBackBalanceScope
import com.zalsavel.feature.airback.balance.presentation.entity.AirBackBalanceDetailsUiEntities
import com.zalsavel.feature.airback.databinding.FragmentAirbackBalanceBinding
import com.zalsavel.feature.airback.root.presentation.RootCallback
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import javax.inject.Inject

class AirBackBalanceFragment @Inject constructor(
    private val scope: AirBackBalanceScope,
) : BaseFragment(R.layout.fragment_airback_balance) {

    /**
     * Assigned only inside installScope, so reading it before the scope is installed throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AirBackBalanceViewModel

    private val binding by ViewBindingDelegate(this, FragmentAirbackBalanceBinding::class) { view }
    /**
     * The listener lambdas read viewModel only when a click happens, so building the controller
     * before viewModel is assigned is fine.
     */
    private val epoxyController = AirBackBalanceEpoxyController(
        couponClickListener = { viewModel.couponRequested(it) },
        detailsClickListener = { viewModel.detailsRequested() },
    )

    /**
     * Initial view configuration
     */
    private fun initViews() {
        with(binding) {
            recyclerView.setController(epoxyController)
            refresh.setOnRefreshListener { reloadOnRefresh() }
        }
    }

    /**
     * Reloads balance received from server
     */
    private fun reloadOnRefresh() {
        viewModel.reloadRequested()
    }

    /**
     * Updates view according to received state
     * @param state - state to render
     */
    private fun render(state: AirBackBalanceViewState) {
        binding.refresh.isRefreshing = state.lcenState.isLoading
        // On error the controller gets no new data, so the list keeps its last rows. If the parent
        // is not a RootCallback, the error is not shown.
        if (state.lcenState is LcenState.Error) (parentFragment as? RootCallback)?.pushError()
        else epoxyController.setData(state)
    }

    /**
     * Shows dialog with coupon details and actions
     *
     * @param moneyAmount - coupon amount to request compensation for
     * @param description - dialog description
     */
    private fun showCouponDialog(moneyAmount: String, description: String) = show(createDialog {
        title(R.string.airback_balance_dialog_coupon_title)
        styledDescription(description)
        theme(R.style.AppTheme_AirBack)
        button(R.string.dialog_cancellation, R.color.text_primary_theme_dark)
        // Only this button has an action. It forwards the moneyAmount captured when the dialog was
        // built, while the cancel button just closes the dialog.
        button(
            text = R.string.airback_balance_dialog_positive_button,
            textColorRes = R.color.text_primary_theme_dark,
        ) { viewModel.couponCompensationRequested(moneyAmount) }
    }, "reimburse_costs")

    override fun installScope() = scope.install(this) {
        viewModel = getInstance(AirBackBalanceViewModel::class.java, null)
    }

    /**
     * Events this screen does not know fall through to BaseFragment. ShowDetails wraps the
     * entities and hands them back to the view model, which does the navigation.
     */
    override fun onEvent(event: Event) = when (event) {
        is AirBackBalanceEvent.CouponCompensationEvent -> showCouponDialog(event.moneyAmount, event.description)
        is AirBackBalanceEvent.ShowDetails -> viewModel.showDetailsDialog(AirBackBalanceDetailsUiEntities(event.uiEntities))
        else -> super.onEvent(event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reloads the balance whenever storage
        // marks the flow as needing an update.
        viewModel.checkUpdateRequired()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Bound to viewLifecycleOwner, so observation ends when the view is destroyed and is set
        // up again for a new view.
        viewModel.viewState.observe(viewLifecycleOwner, Observer(::render))
        observe(viewModel.eventsQueue, ::onEvent)
    }

    companion object {

        /**
         * Creates the fragment through the child fragment manager's FragmentFactory instead of
         * calling the constructor, which needs an AirBackBalanceScope.
         */
        fun getInstance(parentFragment: BaseFragment): AirBackBalanceFragment =
            parentFragment.childFragmentManager.fragmentFactory.instantiate(
                parentFragment.requireContext().classLoader,
                AirBackBalanceFragment::class.java.name
            ) as AirBackBalanceFragment
    }
}
