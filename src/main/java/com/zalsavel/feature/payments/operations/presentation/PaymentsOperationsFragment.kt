/*
 * Shows a list of payment operations and a payment calendar, and passes every user action on them
 * to a view model taken from the injected scope. installScope assigns the view model.
 * onViewCreated then wires the list controller, its sticky-header decoration, the state observers
 * and the click handlers. onResume attaches the app bar offset and refresh listeners, retints the
 * toolbar and asks for fresh operations, and onPause detaches the offset listener. The collapsed
 * flag is shared between the app bar callback and the toolbar tint.
 */
package com.zalsavel.feature.payments.operations.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.onErrorMapToContent
import com.zalsavel.feature.payments.operations.R
import com.zalsavel.feature.payments.operations.databinding.FragmentPaymentOperationsBinding
import com.zalsavel.feature.payments.operations.di.PaymentsOperationsScope
import com.zalsavel.feature.payments.operations.presentation.model.DateSelectionUi
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.HeaderItemDecoration
import com.zalsavel.library.presentation.view.AppbarListenerBehavior
import com.zalsavel.library.presentation.view.setAppbarListenerBehavior
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.calendar.entity.PaymentCalendarViewState
import com.redmadrobot.flipper.flipperPoint
import javax.inject.Inject
import kotlin.Pair
import kotlin.Triple

class PaymentsOperationsFragment @Inject constructor(
    private val scope: PaymentsOperationsScope
) : BaseFragment(R.layout.fragment_payment_operations),
    AppbarListenerBehavior.Listener {

    /**
     * Last value reported by onAppbarChanged and read by updateToolbarTint. It starts false, so
     * the toolbar is tinted white until a collapse is reported.
     */
    private var collapsed = false

    override val navigationArguments by navArgs<PaymentsOperationsFragmentArgs>()

    /**
     * Assigned only in installScope. Any access before that, in initViews, onResume or a click,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PaymentsOperationsViewModel

    private val binding: FragmentPaymentOperationsBinding by viewBinding()

    /**
     * Both lambdas read viewModel only when invoked, so the controller can be built with the
     * fragment before viewModel is assigned.
     */
    private val controller =
        PaymentOperationsEpoxyController(
            { viewModel.paymentOperationActionRequested(it.originId) },
            { viewModel.createAutopaymentFromDateRequested() }
        )

    /**
     * Kept as a single instance so that onPause removes the same listener object that onResume
     * added.
     */
    private val appbarOffsetListener = AppBarLayout.OnOffsetChangedListener { layout, position ->
        onAppbarOffsetChanged(layout, position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refresher.addTopSystemWindowInset()
        initViews()
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance()
        }
    }

    override fun onAppbarChanged(collapsed: Boolean) {
        this.collapsed = collapsed
        updateToolbarTint()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with registerListeners in onResume, so no offset updates reach the refresher while
        // the fragment is paused.
        binding.appbar.removeOnOffsetChangedListener(appbarOffsetListener)
    }

    override fun onResume() {
        super.onResume()
        registerListeners()
        updateToolbarTint()
        binding.toolbar.setNavigationOnClickListener(::onNavigateBackClicked)
        // Runs on every resume, not only the first, so returning to this screen reloads the
        // operations.
        viewModel.updateOperationsRequested()
    }

    private fun initViews() {
        binding.operations.apply {
            setController(controller)
            addItemDecoration(
                HeaderItemDecoration(
                    this,
                    controller::isStickyHeader
                )
            )
        }

        viewModel.loadingState.observe(viewLifecycleOwner, ::renderLoadingState)
        viewModel.operationsState.observe(viewLifecycleOwner, ::renderOperationsState)
        viewModel.calendarState.observe(viewLifecycleOwner, ::renderCalendar)
        observe(viewModel.eventsQueue, ::onEvent)
        binding.appbarChangeHandler.setAppbarListenerBehavior(this)

        bindClickActions()
    }

    private fun registerListeners() {
        binding.appbar.addOnOffsetChangedListener(appbarOffsetListener)
        binding.refresher.setOnRefreshListener(::onRefreshRequested)
    }

    private fun onRefreshRequested() {
        viewModel.refreshRequested()
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    private fun onAppbarOffsetChanged(layout: AppBarLayout, offset: Int) {
        // For example, offset 0 enables refreshing, and any scrolled offset such as -40 disables
        // it.
        binding.refresher.isEnabled = offset == 0
    }

    private fun onNavigateBackClicked(view: View) {
        viewModel.navigateBackRequested()
    }

    private fun renderCalendar(
        state: PaymentCalendarViewState
    ) {
        binding.paymentCalendar.setState(state)
    }

    private fun renderLoadingState(
        state: Pair<Boolean, Boolean>
    ) {
        // The first flag drives the modal progress on every emission. The second only clears the
        // refresh spinner when it is true, and a false value leaves the spinner untouched.
        val (isFullLoading, isPullToRefreshLoading) = state
        setShowModalProgress(isFullLoading)
        if (isPullToRefreshLoading) {
            binding.refresher.isRefreshing = false
        }
    }

    private fun renderOperationsState(
        state: Triple<LcenState<Unit>, GroupedPaymentOperations, DateSelectionUi>
    ) {
        val (lcenState, groupedPaymentOperations, dateSelection) = state
        // The error text doubles as a retry button, because its click calls
        // updateOperationsRequested.
        binding.textPaymentOperationsError.isVisible = lcenState.isError()
        binding.paymentCalendar.isDescriptionLoading(lcenState.isLoading())
        // The list gets the state after onErrorMapToContent, while the error itself is shown by
        // the text view above.
        controller.setData(
            lcenState.onErrorMapToContent(),
            groupedPaymentOperations,
            dateSelection
        )
    }

    private fun bindClickActions() {
        // Day and month picks from the calendar go straight to the view model, which answers
        // through operationsState and calendarState.
        binding.paymentCalendar.onDaySelectedListener = viewModel::dayOperationsRequested
        binding.paymentCalendar.onMonthSelectedListener = viewModel::monthOperationsRequested
        binding.textPaymentOperationsError.setOnSingleClickListener(viewModel::updateOperationsRequested)

        binding.imagePlus.setOnSingleClickListener(viewModel::createAutopaymentRequested)
        binding.imagePlus.flipperPoint(Features.createOriginalAutopayment)
    }

    private fun updateToolbarTint() {
        // Black while the app bar is collapsed and white while it is expanded.
        binding.toolbar.updateTint(getColor(if (collapsed) R.color.black else R.color.white))
    }
}
