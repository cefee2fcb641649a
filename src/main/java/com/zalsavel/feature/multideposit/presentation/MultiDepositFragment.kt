/*
 * Shows a multi-deposit screen: a header for the selected deposit, a transaction list with type
 * and period filters, and pull-to-refresh. installScope obtains the view model, onViewCreated
 * subscribes to its streams and event queue, and each render method writes one stream's value into
 * the view binding. Listeners are attached in onResume. The appbar offset listener is removed in
 * onPause, and the scroll subscription is disposed at ON_PAUSE through lifecycleDisposable. The
 * design taken from the deposit sets the background and scrim, and the appbar's collapsed state
 * chooses which of its text colours tints the toolbar.
 */
package com.zalsavel.feature.multideposit.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.zalsavel.base.presentation.extensions.getErrorMessage
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.multideposit.R
import com.zalsavel.feature.multideposit.databinding.FragmentMultidepositBinding
import com.zalsavel.feature.multideposit.di.MultiDepositScope
import com.zalsavel.feature.multideposit.presentation.view.MultiDepositHeaderFactory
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
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.lifecycle.LifecycleDisposable
import com.zalsavel.library.presentation.lifecycle.autoDisposeWith
import com.zalsavel.library.presentation.lifecycle.lifecycleDisposable
import com.zalsavel.library.presentation.recycler.ResettableScrollListener
import com.zalsavel.library.presentation.recycler.resettableScrollListener
import com.zalsavel.library.presentation.view.AppbarListenerBehavior
import com.zalsavel.library.presentation.view.setAppbarListenerBehavior
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getDrawableWithTint
import javax.inject.Inject

/**
 * viewModel is assigned only inside installScope, so that must have run before any method below
 * touches viewModel.
 */
class MultiDepositFragment @Inject internal constructor(
    private val scope: MultiDepositScope
) : BaseFragment(R.layout.fragment_multideposit),
    AppbarListenerBehavior.Listener {

    private val binding by ViewBindingDelegate<FragmentMultidepositBinding>(
        this,
        FragmentMultidepositBinding::class
    ) { view }

    internal lateinit var viewModel: MultiDepositViewModel

    /**
     * Handed to the view model and to every AnalyticsSender call here, so logged events name this
     * screen.
     */
    private val analyticsTag: String get() = "MultiDepositFragment"

    private val title: String
        get() = getString(R.string.deposit_title)

    /**
     * Subscriptions tied to this are disposed at ON_PAUSE, which matches the resubscribe in
     * onResume and keeps one active scroll subscription per resume.
     */
    private val lifecycleDisposable: LifecycleDisposable = lifecycleDisposable(Lifecycle.Event.ON_PAUSE)

    /**
     * Last applied design. It stays null until the first content render, and while it is null
     * updateTint does nothing.
     */
    private var design: BankProductDesign? = null

    /**
     * Last collapse state reported by the appbar behavior. It decides between the collapsed and
     * normal text colour.
     */
    private var collapsed: Boolean = false

    // Pull-to-refresh is only allowed while the appbar is fully expanded
    private val appbarOffsetListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.refresh.isEnabled = verticalOffset == 0
        }

    override val navigationArguments by navArgs<MultiDepositFragmentArgs>()

    /**
     * Replaced on every onResume by subscribeScrollListener, and reset on pull-to-refresh and on
     * error-message events.
     */
    private lateinit var resettableScrollListener: ResettableScrollListener

    /**
     * Installs the DI scope with the navigation arguments, takes the view model from it and gives
     * it this screen's analytics tag.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(MultiDepositViewModel::class.java, null)
            viewModel.analyticsTag = analyticsTag
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addTopSystemWindowInset()

        // Each emission is a pair, destructured into the deposit (nullable) and its load state.
        viewModel
            .multiDeposit
            .observe(viewLifecycleOwner) { (deposit, state) ->
                renderDeposit(deposit, state)
            }

        viewModel
            .transactionsTypeFilter
            .observe(viewLifecycleOwner, this::renderTypeFilter)

        viewModel
            .periodFilter
            .observe(viewLifecycleOwner, this::renderPeriodFilter)

        viewModel
            .filtersMode
            .observe(viewLifecycleOwner, this::handleFiltersMode)

        viewModel
            .transactionsState
            .observe(viewLifecycleOwner, this::renderTransactions)

        viewModel.visibleUsefulAction.observe(viewLifecycleOwner, this::setUsefulVisible)

        // Queued one-off events are routed through onEvent.
        observe(viewModel.eventsQueue, this::onEvent)

        initViews()

        // Tapping a transaction forwards that item to the view model to show its details.
        binding.containerBpTransactions.transactionsAdapter =
            ProductTransactionsAdapter {
                viewModel.onShowTransactionInfo(it)
            }

        with(binding) {
            containerBpTransactions.binding.buttonTransactionErrorRetry.setOnSingleClickListener {
                viewModel.onRetryLoadTransactionsClick()
            }
        }
    }

    override fun onEvent(event: Event) {
        // The base class handles the event first. The branches below only add screen-specific
        // reactions, and unmatched events get nothing more here.
        super.onEvent(event)
        when (event) {
            is MultiDepositEvent.ShowFilterByTypeDialog -> showFilterByTypeDialog()
            is MultiDepositEvent.ShowSelectPeriodDialog -> showSelectPeriodDialog()
            is MultiDepositEvent.ShowError -> {
                showError(
                    getErrorMessage(event.error),
                    onDismiss = {
                        if (event.notifyOnDismiss) {
                            viewModel.onFetchDepositErrorDismissed()
                        }
                    }
                )
            }
            is MultiDepositEvent.ShowDatePickerDialog -> showDatePickerDialog(event.config)
            is ErrorMessageEvent -> {
                // A generic error message also resets the scroll listener.
                resettableScrollListener.reset()
            }
        }
    }

    /**
     * Called by the appbar behavior set up in setupToolbar. It stores the new state and recolours
     * the toolbar.
     */
    override fun onAppbarChanged(collapsed: Boolean) {
        this.collapsed = collapsed
        updateTint()
    }

    override fun onResume() {
        super.onResume()
        // The appbar and refresh listeners are added here. Only the appbar listener is removed in
        // onPause.
        registerListeners()
        // Recreated on each resume because the previous subscription was disposed at ON_PAUSE.
        subscribeScrollListener()
    }

    override fun onPause() {
        super.onPause()
        unregisterListeners()
    }

    private fun renderDeposit(
        deposit: MultiDeposit?,
        state: LcenState<Unit>
    ) {
        // The spinner shows only during Loading, and any other state hides it.
        binding.refresh.isRefreshing = state is LcenState.Loading
        val hasSelectedDeposit = deposit?.selectedDeposit != null
        // The header is rebuilt only for Content with a selected deposit. For example, an Error
        // state keeps the previous header and design while the spinner is cleared.
        if (state is LcenState.Content && hasSelectedDeposit) {
            // The non-null assertion holds because hasSelectedDeposit is true only when deposit is
            // non-null.
            val design = BankProductDesignFactory.getDesign(deposit!!)
            applyDesign(design)
            val view = createHeaderView(deposit.selectedDeposit.contractNum, deposit, design)
            // Clearing first keeps exactly one header view in the container.
            binding.containerBankProductHeader.removeAllViews()
            binding.containerBankProductHeader.addView(view)
        }
    }

    /**
     * The callbacks are, in order: product switch, refill, withdraw and exchange. The last three
     * each log their analytics event before calling the view model. The final argument is the
     * deposit found by the selected contract number.
     */
    private fun createHeaderView(
        depositId: String,
        deposit: MultiDeposit,
        design: BankProductDesign
    ) =
        MultiDepositHeaderFactory.create(
            requireContext(),
            deposit,
            { viewModel.onBankProductChanged(it) },
            {
                AnalyticsSender.onDepositRefillClickInHeader(analyticsTag)
                viewModel.onRefillClick()
            },
            {
                AnalyticsSender.onDepositWithdrawClickInHeader(analyticsTag)
                viewModel.onWithdrawClick()
            },
            {
                AnalyticsSender.onDepositExchangeClickInHeader(analyticsTag)
                viewModel.onExchangeClick()
            },
            design,
            deposit.findDepositById(depositId)
        )

    /**
     * Uses the background image when the design has one, and otherwise a drawable of its
     * background colour.
     */
    private fun applyDesign(bankProductDesign: BankProductDesign) {
        bankProductDesign
            .backgroundImage
            ?.let { backgroundResource ->
                binding.root.setBackgroundResource(backgroundResource)
            } ?: binding
            .root
            .setBackground(getDrawable(bankProductDesign.backgroundColor))
        // The content scrim is what the collapsing toolbar shows once collapsed.
        binding.collapsingBankProduct.setContentScrim(
            getDrawable(bankProductDesign.toolbarCollapsedColor)
        )
        // Stored so later collapse changes can recolour without a new design.
        design = bankProductDesign
        updateTint()
    }

    private fun registerListeners() {
        binding.appbar.addOnOffsetChangedListener(appbarOffsetListener)

        // A refresh asks the view model to reload and resets the scroll listener along with it.
        binding.refresh.setOnRefreshListener {
            viewModel.onPullToRefresh()
            resettableScrollListener.reset()
        }
    }

    private fun subscribeScrollListener() {
        val containerBpTransactions = binding.containerBpTransactions
        // The listener reads the item count from the adapter and uses 0 when no adapter is set
        // yet.
        resettableScrollListener = containerBpTransactions.binding.transactions
            .resettableScrollListener {
                containerBpTransactions.transactionsAdapter?.transactionsCount() ?: 0
            }

        // Each emission asks the view model to react to reaching the last visible transaction. A
        // stream error shows a generic message instead.
        resettableScrollListener.asObservable()
            .subscribe(
                { viewModel.onScrollToLastVisibleTransaction() },
                { showError(R.string.error_something_went_wrong) }
            )
            .autoDisposeWith(lifecycleDisposable)
    }

    private fun renderTypeFilter(transactionsTypeFilter: TransactionsTypeFilterUiEntity) {
        binding.layoutFilters
            .buttonFilterTypeTitle = getString(transactionsTypeFilter.filterName)
    }

    private fun renderPeriodFilter(periodFilter: TransactionsPeriodFilterUiEntity) {
        binding.layoutFilters.buttonFilterPeriodTitle = periodFilter.getFilterName(requireContext())
    }

    /**
     * ShowFilters shows the layout with its buttons. ShowPlaceholders shows the layout without the
     * button container. HideFilters hides the whole layout. Any other mode leaves visibility
     * unchanged.
     */
    private fun handleFiltersMode(filtersMode: FiltersModeUiEntity) {
        when (filtersMode) {
            FiltersModeUiEntity.ShowFilters -> showFilters()
            FiltersModeUiEntity.HideFilters -> hideFilters()
            FiltersModeUiEntity.ShowPlaceholders -> showPlaceholders()
            else -> Unit
        }
    }

    private fun hideFilters() {
        binding.layoutFilters.isVisible = false
    }

    private fun showPlaceholders() {
        binding.layoutFilters.binding.containerBankProductFilters.isVisible = false
        binding.layoutFilters.isVisible = true
    }

    private fun showFilters() {
        binding.layoutFilters.binding.containerBankProductFilters.isVisible = true
        binding.layoutFilters.isVisible = true
    }

    /**
     * A null state is ignored, so the list keeps what it last rendered.
     */
    private fun renderTransactions(transactionsState: TransactionsStateUiEntity?) {
        transactionsState?.let {
            binding.containerBpTransactions.renderTransactions(it)
        }
    }

    private fun setUsefulVisible(isVisible: Boolean) {
        binding.textBankProductUseful.isVisible = isVisible
    }

    private fun setupToolbar() {
        // Registers this fragment to receive collapse changes via onAppbarChanged.
        binding.viewAppbarChangeListener.setAppbarListenerBehavior(this)
        binding.toolbar.init(title)

        binding.textBankProductUseful.setOnSingleClickListener {
            viewModel.onShowUsefulClick()
        }
    }

    private fun initViews() {
        setupToolbar()
        // The filter buttons only notify the view model. The dialogs open when it answers with a
        // ShowSelectPeriodDialog or ShowFilterByTypeDialog event.
        binding.layoutFilters.onFilterPeriodClickListener = viewModel::onSelectPeriodClick
        binding.layoutFilters.onFilterTypeClickListener = viewModel::onFilterTypeClick
    }

    private fun showSelectPeriodDialog() {
        // The three dialog choices map to the all-period, one-day and date-interval handlers, in
        // that order.
        show(
            createTransactionsPeriodFilterDialog(
                viewModel::onAllPeriodSelected,
                viewModel::onOneDayPeriodSelected,
                viewModel::onDateIntervalSelected
            ),
            FILTER_BY_PERIOD_DIALOG_TAG
        )
    }

    private fun showFilterByTypeDialog() {
        // Each choice logs the same completion event, then passes ALL, EXPENSES or INCOME
        // respectively.
        show(
            createTransactionsTypeFilterDialog(
                {
                    AnalyticsSender.onFilterTypeComplete(analyticsTag)
                    viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.ALL)
                },
                {
                    AnalyticsSender.onFilterTypeComplete(analyticsTag)
                    viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.EXPENSES)
                },
                {
                    AnalyticsSender.onFilterTypeComplete(analyticsTag)
                    viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.INCOME)
                }
            ),
            FILTER_BY_TYPE_DIALOG_TAG
        )
    }

    private fun showDatePickerDialog(dateFilterDialogConfig: DatePickerDialogConfigUiEntity?) {
        // With a null config no picker is shown.
        dateFilterDialogConfig?.let { config ->
            requireContext().createPickDateDialog(config).show()
        }
    }

    private fun unregisterListeners() {
        binding.appbar.removeOnOffsetChangedListener(appbarOffsetListener)
    }

    /**
     * Picks toolbarTextCollapsedColor when collapsed and textColor otherwise. The same colour
     * tints both the toolbar and the settings icon.
     */
    private fun updateTint() {
        design?.let {
            val color =
                getColor(if (collapsed) it.toolbarTextCollapsedColor else it.textColor)
            binding.toolbar.updateTint(color)
            binding.textBankProductUseful.setImageDrawable(
                getDrawableWithTint(
                    R.drawable.icon_settings_24dp,
                    color
                )
            )
        }
    }

    private companion object {

        /**
         * Tags under which show registers the two filter dialogs.
         */
        const val FILTER_BY_PERIOD_DIALOG_TAG = "filter_by_period_dialog"
        const val FILTER_BY_TYPE_DIALOG_TAG = "filter_by_type_dialog"
    }
}
