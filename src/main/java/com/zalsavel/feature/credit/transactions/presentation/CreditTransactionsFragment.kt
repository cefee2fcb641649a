/*
 * Shows the credit transactions screen. It installs a scope for the product id, gets the view
 * model from it, then renders that view model's state and period title and reacts to its events.
 * An Epoxy controller builds the list, a sticky-header decoration reports the visible month title
 * back to the view model, and a scroll listener asks for more transactions. The refresh and scroll
 * listeners are rebuilt on every resume, and the scroll subscription is tied to a disposable keyed
 * to ON_PAUSE. The period and clear-filter buttons send their clicks to the view model and are
 * styled from the rendered state.
 */
package com.zalsavel.feature.credit.transactions.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.button.MaterialButton
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isNone
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentCreditTransactionsBinding
import com.zalsavel.feature.credit.transactions.di.CreditTransactionsScope
import com.zalsavel.feature.credit.transactions.presentation.list.TransactionsEpoxyController
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.util.createPickDateDialog
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import com.zalsavel.library.presentation.extensions.endTransitions
import com.zalsavel.library.presentation.extensions.fade
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.smoothScrollToPositionSafe
import com.zalsavel.library.presentation.extensions.updateIconAndTextTintRes
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.lifecycle.autoDisposeWith
import com.zalsavel.library.presentation.lifecycle.lifecycleDisposable
import com.zalsavel.library.presentation.recycler.HeaderItemDecoration
import com.zalsavel.library.presentation.recycler.ResettableScrollListener
import com.zalsavel.library.presentation.recycler.resettableScrollListener
import com.zalsavel.library.presentation.transition.ChangeBoundsAndText
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getColorStateList
import com.zalsavel.library.resources.getString
import com.zalsavel.shared.filter.period.presentation.showPeriodFilterDialog
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionItemViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionsHeaderViewModel_
import timber.log.Timber
import javax.inject.Inject

class CreditTransactionsFragment @Inject constructor(
    private val scope: CreditTransactionsScope
) : BaseFragment(R.layout.fragment_credit_transactions) {

    /**
     * Holds the product id that installScope passes to the scope.
     */
    override val navigationArguments by navArgs<CreditTransactionsFragmentArgs>()

    override fun installScope() {
        // The lateinit viewModel is assigned only inside this block, so every later use of it
        // needs this to have run first.
        scope.install(this, navigationArguments.productId) {
            viewModel = getInstance(CreditTransactionsViewModel::class.java, null)
        }
    }

    private val binding by viewBinding<FragmentCreditTransactionsBinding>()

    private val pauseDisposable = lifecycleDisposable(Lifecycle.Event.ON_PAUSE)
    /**
     * The callbacks read viewModel only when they are invoked, so this controller can be built
     * before viewModel is assigned.
     */
    private val transactionsController = TransactionsEpoxyController(
        { viewModel.showTransactionInfoRequested(it) },
        { viewModel.retryLoadTransactions() }
    )
    /**
     * Epoxy calls this with each newly built model list, so scrollToListEdge runs after every
     * setData.
     */
    private val controllerInterceptor = EpoxyController.Interceptor(::scrollToListEdge)
    private lateinit var viewModel: CreditTransactionsViewModel
    private lateinit var resettableScrollListener: ResettableScrollListener

    /**
     * Feature events open dialogs. An error message gets a retry action that resets the scroll
     * listener, the same step a pull-to-refresh takes. Anything else goes to the base fragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is CreditTransactionsEvent -> when (event) {
                is CreditTransactionsEvent.ShowPeriodFilterSelector -> showPeriodFilterDialog()
                is CreditTransactionsEvent.ShowDatePicker -> showDatePicker(event.config)
                else -> Unit
            }
            is ErrorMessageEvent -> showError(
                getString(event.errorMessageResource),
                actionTitleId = R.string.transactions_error_try_again_title,
                action = { resettableScrollListener.reset() }
            )
            else -> super.onEvent(event)
        }
    }

    /**
     * The throwable is dropped, and only a generic message is shown.
     */
    private fun onListSetupError(e: Throwable) = showError(R.string.error_something_went_wrong)

    /**
     * Both listeners are set up again on each resume, which pairs the new scroll subscription with
     * the pause-bound disposable.
     */
    override fun onResume() {
        super.onResume()
        setupRefresh()
        setupListScrollListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The events queue is observed through the fragment extension, while the two state streams
        // below are tied to viewLifecycleOwner.
        this.observe(viewModel.eventsQueue, ::onEvent)
        viewModel.periodTitle.observe(viewLifecycleOwner, ::updatePeriodTitle)
        viewModel.transactionsState.observe(viewLifecycleOwner, ::renderState)
        initViews()
        setupFilterButtons()
    }

    private fun setupRefresh() = binding.refresh.setOnRefreshListener { onRefreshRequested() }

    private fun onRefreshRequested() {
        viewModel.refreshRequested()
        resettableScrollListener.reset()
    }

    private fun setupStickyHeaderDecoration(recyclerView: RecyclerView) {
        val headerDecoration = HeaderItemDecoration(recyclerView, transactionsController::isHeader)
        // distinctUntilChanged drops repeat positions while scrolling inside one month. Positions
        // whose model is not a month header are filtered out before the cast, and errors are only
        // logged.
        headerDecoration.headerChanges
            .distinctUntilChanged()
            .map(::headerModelAt)
            .filter { it is TransactionsHeaderViewModel_ }
            .cast(TransactionsHeaderViewModel_::class.java)
            .subscribe(
                { viewModel.headerChanged(it.getTitle(recyclerView.context).toString()) },
                Timber::e
            ).autoDispose()
        recyclerView.addItemDecoration(headerDecoration)
    }

    /**
     * Indexes a copy of the adapter's current models, so the position must fall inside that list.
     */
    private fun headerModelAt(position: Int) = transactionsController.adapter.copyOfModels[position]

    private fun showDatePicker(datePickerConfig: DatePickerDialogConfigUiEntity?) {
        // A null config shows nothing.
        datePickerConfig?.let {
            requireContext().createPickDateDialog(it).show()
        }
    }

    private fun showPeriodFilterDialog() {
        // The member function takes no arguments, so this two-argument call resolves to the
        // imported shared dialog function rather than recursing.
        showPeriodFilterDialog(
            viewModel::filterByPeriodRequested,
            viewModel::showPeriodFilterDatePickerRequested
        )
    }

    private fun initViews() {
        with(binding.toolbar) {
            init(getString(R.string.bank_product_transactions_title))
            updateTint(getColor(R.color.white))
        }
        val recyclerTransactions = binding.recyclerTransactions

        recyclerTransactions.setController(transactionsController)
        // The controller field outlives the view, so removing the interceptor before adding it
        // keeps it from being registered twice when the view is created again.
        transactionsController.removeInterceptor(controllerInterceptor)
        transactionsController.addInterceptor(controllerInterceptor)

        setupStickyHeaderDecoration(recyclerTransactions)
    }

    private fun activateFilterButton(button: MaterialButton) {
        button.updateIconAndTextTintRes(R.color.card_analytics_buttons_active_text_color)
        button.backgroundTintList = button.getColorStateList(R.color.card_analytics_buttons_active_color)
    }

    private fun FragmentCreditTransactionsBinding.forEachFilterButton(action: (View) -> Unit) {
        // These are the two buttons that the period-title transition animates.
        listOf(buttonPeriodFilter, buttonClearFilters).forEach(action)
    }

    private fun deactivateFilterButton(button: MaterialButton) {
        button.updateIconAndTextTintRes(R.color.card_analytics_buttons_inactive_text_color)
        button.backgroundTintList = button.getColorStateList(R.color.card_analytics_buttons_inactive_color)
    }

    // Keeps the loading skeleton in view when it is placed at either end of the list
    private fun scrollToListEdge(models: List<EpoxyModel<*>>) {
        // The first match wins. A list made of a single skeleton jumps to position 0. A skeleton
        // only at the bottom is scrolled to smoothly.
        when {
            models.firstOrNull() is SkeletonViewModel_ -> binding.recyclerTransactions.scrollToPositionSafe(0)
            models.lastOrNull() is SkeletonViewModel_ -> binding.recyclerTransactions.smoothScrollToPositionSafe(models.lastIndex)
        }
    }

    private fun updatePeriodTitle(periodTitle: String) = with(binding) {
        ChangeBoundsAndText().apply {
            forEachFilterButton { addTarget(it) }
        }.also { transition ->
            containerHeader.endTransitions()
            containerHeader.beginDelayedTransition(transition)
        }

        // The text is set after beginDelayedTransition has captured the start values, so the
        // change in button size and text is animated.
        buttonPeriodFilter.text = periodTitle
    }

    private fun renderState(state: CreditTransactionsState) {
        with(binding) {
            // The spinner is only stopped here and never started; starting it is left to the swipe
            // gesture.
            if (state.hideRefresher) refresh.isRefreshing = false
            // The clear button fades over 200 ms and is shown only when the filters differ from
            // the defaults and this is not the first filter request.
            buttonClearFilters.fade(
                state.filtersState.isEnabled && !state.firstFilterRequest,
                200L
            )

            transactionsController.setData(state)
            // && binds tighter than ||. The header shows for content, or for an empty (none)
            // result with active filters. With default filters and no data it is hidden.
            containerHeader.isVisible = state.lcenState.run { isContent() || isNone() && state.filtersState.isEnabled }

            when {
                // Same condition as the clear button, so both reflect an active filter together.
                state.filtersState.isEnabled && !state.firstFilterRequest -> {
                    activateFilterButton(buttonPeriodFilter)
                }
                else -> deactivateFilterButton(buttonPeriodFilter)
            }
        }
    }

    private fun setupFilterButtons() {
        binding.buttonClearFilters.setOnSingleClickListener { viewModel.resetFiltersRequested() }
        binding.buttonPeriodFilter.setOnSingleClickListener { viewModel.showPeriodFilterPickerRequested() }
    }

    private fun setupListScrollListener() {
        resettableScrollListener = binding.recyclerTransactions.resettableScrollListener {
            // Counts only transaction rows, leaving out headers and skeletons.
            transactionsController.adapter.copyOfModels.count { it is TransactionItemViewModel_ }
        }
        resettableScrollListener
            .asObservable()
            .subscribe(::onScrollCountChanged, ::onListSetupError)
            .autoDisposeWith(pauseDisposable)
    }

    /**
     * The count is ignored; every emission asks for one more page.
     */
    private fun onScrollCountChanged(itemCount: Int) = viewModel.moreTransactionsRequested()
}
