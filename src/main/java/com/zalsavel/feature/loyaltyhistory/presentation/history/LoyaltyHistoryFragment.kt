/*
 * Shows the bonus history screen: a collapsing app bar with totals and filters, the past month's
 * bonus row, and a paged list of operations whose day headers are drawn by an item decoration. The
 * ViewModel comes from the feature scope when the scope is installed. onViewCreated subscribes to
 * its LiveData and events, and each emission is rendered into the binding or passed on to the list
 * controller. User actions such as filters, refresh, retry and row or bonus taps go straight to
 * ViewModel methods, and the dialogs they call for come back as events. The transaction list is
 * only observed once the ViewModel reports its initial data loaded.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.paging.PagedList
import com.zalsavel.base.presentation.dialog.createBottomSheetFilterDialog
import com.zalsavel.base.presentation.extensions.getErrorMessage
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.loyaltyhistory.R
import com.zalsavel.feature.loyaltyhistory.databinding.FragmentLoyaltyHistoryBinding
import com.zalsavel.feature.loyaltyhistory.di.LoyaltyHistoryScope
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTransactionUiEntity
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTypeFilterUiEntity
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTypeFilterUiEntity.ALL
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTypeFilterUiEntity.CREDIT
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTypeFilterUiEntity.DEBIT
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.mapper.getFilterName
import com.zalsavel.feature.presentation.bankproduct.util.createPickDateDialog
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.HeaderItemDecoration
import com.zalsavel.library.presentation.statedelegate.LazyViewStateDelegate
import com.zalsavel.library.presentation.statedelegate.ViewState
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.presentation.view.AppbarListenerBehavior
import com.zalsavel.library.presentation.view.PagingState
import com.zalsavel.library.presentation.view.preferAppBarLayoutOnScroll
import com.zalsavel.library.presentation.view.setAppbarListenerBehavior
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.domain.entity.lcen.LcenState
import javax.inject.Inject

class LoyaltyHistoryFragment @Inject constructor(
    private val scope: LoyaltyHistoryScope,
) : BaseFragment(R.layout.fragment_loyalty_history), AppbarListenerBehavior.Listener {

    /**
     * Assigned only in installScope, so any use before the scope is installed throws as an
     * uninitialized lateinit.
     */
    private lateinit var viewModel: LoyaltyHistoryViewModel

    private val binding by ViewBindingDelegate(this, FragmentLoyaltyHistoryBinding::class) { view }

    /**
     * Starts as LOADING; setupStateDelegate later attaches the views that it switches between.
     */
    private val stateDelegate = LazyViewStateDelegate(ViewState.LOADING)

    /**
     * Created in initViews; the paging and transaction observers use it, and their callbacks only
     * run once the view lifecycle has started, after initViews has returned.
     */
    private lateinit var loyaltyHistoryContentEpoxyController: LoyaltyHistoryEpoxyController

    // region lifecycle
    override fun installScope() = scope.install(this) {
        // The ViewModel instance comes from the installed scope, and the tag set next is sent with
        // its filter analytics events.
        viewModel = getInstance(LoyaltyHistoryViewModel::class.java, null)
        viewModel.setAnalyticsTag("LoyaltyHistoryFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.eventsQueue, this::onEvent)

        // Observers are registered before initViews. LiveData only delivers to viewLifecycleOwner
        // once it is started, which comes after onViewCreated, so the controller and state
        // delegate exist by then.
        with(viewModel) {
            transactionsTypeFilter.observe(viewLifecycleOwner) { showTypeFilter(it) }
            periodFilter.observe(viewLifecycleOwner) { showPeriodFilter(it) }
            state.observe(viewLifecycleOwner) { renderState(it) }
            pagingState.observe(viewLifecycleOwner) { setPagingState(it) }

            // Each true emission attaches a transactions observer. The value is de-duplicated in
            // the ViewModel, so this happens once for each view.
            isInitialDataLoaded.observe(viewLifecycleOwner) { isInitialDataLoaded ->
                observeTransactions(isInitialDataLoaded)
            }
        }

        initViews()
        setupStateDelegate()
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)

        // Only LoyaltyHistoryEvent is handled here; other events are left to the base class call
        // above. ShowError is rendered from its throwable alone.
        if (event is LoyaltyHistoryEvent) {
            when (event) {
                is LoyaltyHistoryEvent.ShowFilterByTypeDialog -> showFilterByTypeDialog()
                is LoyaltyHistoryEvent.ShowError -> showError(getErrorMessage(event.error))
                is LoyaltyHistoryEvent.ShowDatePickerDialog -> showDatePicker(event.config)
            }
        }
    }
    // endregion lifecycle

    // region collapsing appbar
    override fun onAppbarChanged(collapsed: Boolean) {
        // Collapsing the app bar folds the totals view; expanding leaves it as it was.
        if (collapsed) {
            binding.loyaltyHistoryTotals.toggleView(isExpanded = false)
        }
    }
    // endregion collapsing appbar

    // region initial
    private fun initViews() = with(binding) {
        // Both the content toolbar and the error toolbar get the top system inset, because either
        // one can be on screen.
        toolbar.addTopSystemWindowInset()
        toolbarError.addTopSystemWindowInset()
        toolbar.init(title = getString(R.string.loyalty_history), backgroundColor = getColor(R.color.white))
        toolbarError.init(title = getString(R.string.loyalty_history), backgroundColor = getColor(R.color.black))

        // Retry on the error view runs the same reload as pull-to-refresh.
        errorView.setErrorButtonListener(viewModel::reloadErrorRequested)
        viewAppbarChangeListener.setAppbarListenerBehavior(this@LoyaltyHistoryFragment)
        loyaltyLayoutFilters.onFilterPeriodClickListener = viewModel::onDateIntervalSelected
        loyaltyLayoutFilters.onFilterTypeClickListener = viewModel::onFilterTypeClick

        // A tapped row opens its details without the header flag; only the past month's bonus
        // opens as a header.
        loyaltyHistoryContentEpoxyController = LoyaltyHistoryEpoxyController(
            onTransactionClicked = { entity ->
                viewModel.showLoyaltyHistoryTransactionDetails(
                    transaction = entity,
                    isLastMonth = false
                )
            }
        )

        epoxyRecyclerViewLoyaltyHistory.setController(loyaltyHistoryContentEpoxyController)
        // The decoration asks the controller which adapter positions are day headers.
        epoxyRecyclerViewLoyaltyHistory.addItemDecoration(
            HeaderItemDecoration(
                parent = epoxyRecyclerViewLoyaltyHistory,
                isHeaderAction = loyaltyHistoryContentEpoxyController::isHeader
            )
        )

        refresh.preferAppBarLayoutOnScroll(appbar)
        // The spinner started by a pull is cleared in submitTransactions once a new paged list
        // arrives.
        refresh.setOnRefreshListener { viewModel.reloadLoyaltyHistoryContentRequested() }
        containerPastMonthBonus.setOnSingleClickListener { viewModel.pastMonthBonusTransactionRequested() }
    }

    private fun observeTransactions(isInitialDataLoaded: Boolean) {
        // A false value attaches nothing, so the list stays empty until the past month's
        // conditions request has answered, whether it succeeded or failed.
        if (isInitialDataLoaded) {
            viewModel.loyaltyHistoryTransactions.observe(viewLifecycleOwner) { transactionsList ->
                submitTransactions(transactionsList)
            }
        }
    }
    // endregion initial

    // region filter by type dialog

    private fun createFilterDialog(
        onAll: () -> Unit,
        onDebit: () -> Unit,
        onCredit: () -> Unit
    ): DialogFragment {
        // Three actions are listed in the order all, debit, credit, and each runs the callback the
        // caller passed in.
        return createBottomSheetFilterDialog {
            title(R.string.transactions_filter_type_title)
            positiveButton(
                text = R.string.transactions_filter_type_all_title,
                action = onAll
            )
            positiveButton(
                text = R.string.loyalty_history_filter_type_debit_title,
                action = onDebit
            )
            positiveButton(
                text = R.string.loyalty_history_filter_type_credit_title,
                action = onCredit
            )
        }
    }
    // endregion filter by type dialog

    // region rendering
    private fun setupStateDelegate() = with(binding) {
        // refresh serves as both the content and the loading view, so moving between those two
        // states keeps the list layout; only the error state brings up errorContainer.
        stateDelegate.attach(
            ViewStateDelegate(
                contentViews = listOf(refresh),
                loadingViews = listOf(refresh),
                errorViews = listOf(errorContainer)
            )
        )
    }

    private fun submitTransactions(transactions: PagedList<LoyaltyHistoryTransactionUiEntity>) {
        // Each submission is a new paged list built for the current filters, and it also ends a
        // running pull-to-refresh.
        loyaltyHistoryContentEpoxyController.submitList(transactions)
        binding.refresh.isRefreshing = false
    }

    private fun setPagingState(pagingState: PagingState<*>) {
        // The controller rebuilds its trailing skeleton, empty or error block on this assignment.
        loyaltyHistoryContentEpoxyController.pagingState = pagingState
    }

    private fun showPeriodFilter(transactionsPeriodFilterUiEntity: TransactionsPeriodFilterUiEntity) {
        with(binding) {
            loyaltyLayoutFilters.buttonFilterPeriodTitle = transactionsPeriodFilterUiEntity.getFilterName(requireContext())
        }
    }

    private fun renderState(state: LoyaltyHistoryViewState) = with(binding) {
        // fetchContentState picks the shown view group before the bonus row and totals are
        // updated.
        stateDelegate.apply(state.fetchContentState)
        renderPastMonthBonus(state)
    }

    private fun renderPastMonthBonus(state: LoyaltyHistoryViewState) = with(binding) {
        // The bonus row needs three things: the history loaded, no monthly accrual dated in the
        // opening month within the first page, and a positive past month bonus. Example: a bonus
        // of 150 with no such accrual shows the row, and the same bonus with that accrual present
        // hides it.
        val pastMonthBonusVisible = state.isHistoryDataLoaded &&
            !state.isCashbackLastMonthAccrual &&
            state.iaValidCashback

        containerPastMonthBonus.isVisible = pastMonthBonusVisible
        if (pastMonthBonusVisible) {
            textPastMonthBonusAmountTitle.text = getString(
                R.string.loyalty_history_past_month_title,
                state.cashbackMonthName
            )
            textPastMonthBonusAmount.text = state.cashbackAmount
        }

        loyaltyHistoryTotals.isVisible = state.isTotalsVisible
        val fetchContentState = state.fetchContentState
        // Totals are only replaced on content. On loading or error the view keeps its previous
        // totals, and isTotalsVisible decides whether it is shown.
        if (fetchContentState is LcenState.Content) {
            val totals = fetchContentState.value
            // The side the type filter excludes is set to null: CREDIT keeps only credit, DEBIT
            // keeps only debit, ALL keeps both.
            loyaltyHistoryTotals.totals = (
                totals.copy(
                    debit = totals.debit.takeIf { state.transactionTypeFilter in listOf(ALL, DEBIT) },
                    credit = totals.credit.takeIf { state.transactionTypeFilter in listOf(ALL, CREDIT) }
                )
            )
        }
    }

    private fun showTypeFilter(transactionsTypeFilter: LoyaltyHistoryTypeFilterUiEntity) = with(binding) {
        // filterName is a string resource of the selected filter entry.
        loyaltyLayoutFilters.buttonFilterTypeTitle = getString(transactionsTypeFilter.filterName)
    }

    // endregion

    private fun showDatePicker(config: DatePickerDialogConfigUiEntity) {
        requireContext().createPickDateDialog(config).show()
    }

    private fun showFilterByTypeDialog() {
        // Each option logs a completed filter choice before passing it on; picking the filter that
        // is already active still logs, but the ViewModel does not reload.
        val dialog = createFilterDialog(
            onAll = {
                AnalyticsSender.onFilterTypeComplete("LoyaltyHistoryFragment")
                viewModel.onLoyaltyHistoryTypeFilterSelected(ALL)
            },
            onDebit = {
                AnalyticsSender.onFilterTypeComplete("LoyaltyHistoryFragment")
                viewModel.onLoyaltyHistoryTypeFilterSelected(DEBIT)
            },
            onCredit = {
                AnalyticsSender.onFilterTypeComplete("LoyaltyHistoryFragment")
                viewModel.onLoyaltyHistoryTypeFilterSelected(CREDIT)
            }
        )
        dialog.show(FILTER_BY_TYPE_DIALOG_TAG)
    }

    private companion object {

        private const val FILTER_BY_TYPE_DIALOG_TAG = "filter_by_type_dialog"
    }
}
