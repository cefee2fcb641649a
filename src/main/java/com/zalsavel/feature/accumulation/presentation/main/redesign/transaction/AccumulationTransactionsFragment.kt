/*
 * Shows the operation history of one accumulation product, with filters by period and by
 * transaction type, pull-to-refresh and loading more on scroll. installScope builds the view model
 * from the scope and the productId navigation argument. onViewCreated then binds the view model's
 * streams to render functions and routes queued events to dialogs and errors. Clicks, dialog
 * choices, refreshes and scrolls to the last item go back to the view model as calls. Each
 * onResume sets the refresh listener and builds a new scroll listener whose subscription goes into
 * disposables. Each onPause calls clearSubscriptions.
 */
package com.zalsavel.feature.accumulation.presentation.main.redesign.transaction

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.getErrorMessage
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.databinding.FragmentAccumulationTransactionsBinding
import com.zalsavel.feature.accumulation.di.AccumulationScope
import com.zalsavel.feature.accumulation.presentation.main.AccumulationEvent
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.mapper.getFilterName
import com.zalsavel.feature.presentation.bankproduct.util.createPickDateDialog
import com.zalsavel.feature.presentation.bankproduct.util.createTransactionsPeriodFilterDialog
import com.zalsavel.feature.presentation.bankproduct.util.createTransactionsTypeFilterDialog
import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity
import com.zalsavel.feature.transaction.presentation.view.ProductTransactionsAdapter
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.lifecycle.autoDisposeWith
import com.zalsavel.library.presentation.lifecycle.lifecycleDisposable
import com.zalsavel.library.presentation.recycler.ResettableScrollListener
import com.zalsavel.library.presentation.recycler.resettableScrollListener
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import javax.inject.Inject

const val TAG = "AccumulationTransactionsFragment"

class AccumulationTransactionsFragment @Inject constructor(
    private val scope: AccumulationScope
) : BaseFragment(R.layout.fragment_accumulation_transactions) {

    /**
     * Lazily parsed from the fragment's arguments, and exposed through navigationArguments so the
     * scope can be built from it.
     */
    private val navArgs by navArgs<AccumulationTransactionsFragmentArgs>()

    private val binding by ViewBindingDelegate(this, FragmentAccumulationTransactionsBinding::class) { view }

    /**
     * The scroll subscription made in subscribeScrollListener is tied to this holder, which is
     * created for the ON_PAUSE lifecycle event.
     */
    private val disposables = lifecycleDisposable(Lifecycle.Event.ON_PAUSE)

    lateinit var viewModel: AccumulationTransactionsViewModel

    /**
     * Assigned only in subscribeScrollListener, on each resume, so refresh and error handling
     * reset the listener created by the latest resume.
     */
    private lateinit var scrollListener: ResettableScrollListener

    override val navigationArguments: AccumulationTransactionsFragmentArgs
        get() = navArgs

    override fun installScope() {
        // The view model is read in onViewCreated and onResume, so this assignment has to run
        // before either of them.
        scope.install(this, navigationArguments) {
            viewModel = it.getInstance(AccumulationTransactionsViewModel::class.java, null)
        }
    }

    override fun onPause() {
        super.onPause()
        clearSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        // Both run on every resume, so the refresh listener and the scroll stream are set up again
        // after each pause.
        setupRefresh()
        subscribeScrollListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Each value destructures into the accumulation and its load state, which are rendered
        // together.
        viewModel.accumulation.observe(viewLifecycleOwner) { (accumulation, state) ->
            renderAccumulation(
                accumulation = accumulation,
                state = state
            )
        }

        viewModel.periodFilter.observe(viewLifecycleOwner, ::renderPeriodFilter)
        viewModel.transactionsTypeFilter.observe(viewLifecycleOwner, ::renderTypeFilter)
        viewModel.filtersMode.observe(viewLifecycleOwner, ::renderFiltersMode)
        viewModel.transactionsState.observe(viewLifecycleOwner, ::renderTransactions)

        observe(viewModel.eventsQueue, ::onEvent)
    }

    override fun onEvent(event: Event) {
        // The base class sees the event first; this method only adds the handling specific to this
        // screen.
        super.onEvent(event)

        when (event) {
            is AccumulationEvent -> when (event) {
                is AccumulationEvent.ShowFilterByTypeDialog -> showTypeFilterDialog()
                is AccumulationEvent.ShowSelectPeriodDialog -> showPeriodFilterDialog()
                is AccumulationEvent.ShowDatePickerDialog -> showDatePickerDialog(config = event.config)
                is AccumulationEvent.ShowError -> showError(
                    messageText = getErrorMessage(event.error),
                    onDismiss = {
                        if (event.notifyOnDismiss) {
                            viewModel.onFetchAccountErrorDismissed()
                        }
                    }
                )
                else -> Unit
            }
            is ErrorMessageEvent -> {
                // After an error message the current scroll listener is reset before any further
                // scrolling.
                scrollListener.reset()
            }
        }
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        binding.containerBpTransactions.transactionsAdapter =
            ProductTransactionsAdapter { viewModel.onShowTransactionInfo(it) }

        binding.containerBpTransactions.binding.buttonTransactionErrorRetry
            .setOnSingleClickListener {
                viewModel.onRetryLoadTransactionsClick()
            }

        binding.layoutFilters.onFilterPeriodClickListener = viewModel::onSelectPeriodClick
        binding.layoutFilters.onFilterTypeClickListener = viewModel::onFilterTypeClick
    }

    private fun renderTransactions(transactions: TransactionsStateUiEntity?) {
        // A null state renders nothing, so the last rendered list stays on screen.
        transactions?.let { binding.containerBpTransactions.renderTransactions(it) }
    }

    private fun setupRefresh() {
        binding.refresh.setOnRefreshListener {
            viewModel.refreshRequested()
            // The listener is reset right after a refresh is requested, the same way it is reset
            // after an error message.
            scrollListener.reset()
        }
    }

    private fun renderPeriodFilter(periodFilter: TransactionsPeriodFilterUiEntity) {
        binding.layoutFilters.buttonFilterPeriodTitle =
            periodFilter.getFilterName(requireContext())
    }

    private fun renderTypeFilter(typeFilter: TransactionsTypeFilterUiEntity) {
        binding.layoutFilters.buttonFilterTypeTitle = getString(typeFilter.filterName)
    }

    private fun renderFiltersMode(mode: FiltersModeUiEntity) {
        // ShowFilters shows the filter layout and its inner container. ShowPlaceholders keeps the
        // layout visible but hides the container. HideFilters hides the whole layout and leaves
        // the container's visibility as it was.
        when (mode) {
            FiltersModeUiEntity.ShowFilters -> showFilters()
            FiltersModeUiEntity.HideFilters -> hideFilters()
            FiltersModeUiEntity.ShowPlaceholders -> hideFilterContainer()
        }
    }

    private fun showTypeFilterDialog() {
        // Each of the three choices sends the same analytics call before passing its filter (ALL,
        // EXPENSES or INCOME) to the view model.
        val dialog = createTransactionsTypeFilterDialog(
            onAllTransactions = {
                AnalyticsSender.onFilterTypeComplete("AccumulationRedesignFragment")
                viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.ALL)
            },
            onDisposalTransactions = {
                AnalyticsSender.onFilterTypeComplete("AccumulationRedesignFragment")
                viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.EXPENSES)
            },
            onChargeTransactions = {
                AnalyticsSender.onFilterTypeComplete("AccumulationRedesignFragment")
                viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.INCOME)
            },
        )
        show(dialog, "filter_by_type_dialog")
    }

    private fun showPeriodFilterDialog() {
        val dialog =
            createTransactionsPeriodFilterDialog(
                onAllTransactions = viewModel::allPeriodSelected,
                onOneDayTransactions = viewModel::oneDayPeriodSelected,
                onIntervalTransactions = viewModel::dateIntervalSelected
            )
        show(dialog, "filter_by_period_dialog")
    }

    private fun renderAccumulation(accumulation: Accumulation?, state: LcenState<Unit>) {
        // The refresh spinner tracks only the Loading state and stops on any other state.
        binding.refresh.isRefreshing = state is LcenState.Loading
        // The toolbar and the design are applied only when content has loaded with a non-null
        // accumulation. Errors and empty states keep the previous look.
        if (state is LcenState.Content && accumulation != null) {
            val design = BankProductDesignFactory.getDesign(accumulation)
            initToolbar()
            applyDesign(design)
        }
    }

    private fun showDatePickerDialog(config: DatePickerDialogConfigUiEntity?) {
        // A null config shows no dialog.
        config?.let {
            requireContext().createPickDateDialog(it).show()
        }
    }

    private fun subscribeScrollListener() {
        // The local binding shadows the fragment's binding and refers to the transactions
        // container.
        val binding = binding.containerBpTransactions
        val trs = binding.binding.transactions
        // The listener takes the adapter's current item count, or 0 while no adapter is set.
        scrollListener = trs.resettableScrollListener { binding.transactionsAdapter?.transactionsCount() ?: 0 }
        scrollListener.asObservable()
            .subscribe(::onScrollToLast, ::showScrollError)
            .autoDisposeWith(disposables)
    }

    private fun initToolbar() {
        binding.toolbar.init(getString(R.string.accumulation_operation_history))
    }

    private fun showFilters() {
        binding.layoutFilters.binding.containerBankProductFilters.isVisible = true
        binding.layoutFilters.isVisible = true
    }

    private fun hideFilters() {
        binding.layoutFilters.isVisible = false
    }

    private fun hideFilterContainer() {
        binding.layoutFilters.binding.containerBankProductFilters.isVisible = false
        binding.layoutFilters.isVisible = true
    }

    private fun applyDesign(design: BankProductDesign) {
        // A background image takes precedence. Without one, a drawable built from the design's
        // background color is used.
        if (design.backgroundImage != null) {
            // requireNotNull reads the property again, because the compiler does not smart-cast it
            // after the null check above.
            binding.imageBankProductBackground.setImageResource(requireNotNull(design.backgroundImage))
        } else {
            binding.imageBankProductBackground.setImageDrawable(
                getDrawable(
                    design.backgroundColor
                )
            )
        }
        // The toolbar tint follows the design's text color, so its content stays readable on both
        // kinds of background.
        binding.toolbar.updateTint(getColor(design.textColor))
    }

    private fun onScrollToLast(int: Int?) {
        viewModel.onScrollToLastVisibleTransaction()
    }

    private fun showScrollError(e: Throwable) = showError(R.string.error_something_went_wrong)

}
