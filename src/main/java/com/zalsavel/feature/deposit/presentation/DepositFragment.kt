/*
 * Renders a deposit screen: a header built from the deposit, colors taken from its product design,
 * a transaction list with type and period filters, and dialogs requested by the view model. State
 * flows one way, from the view model's observable streams into the render methods, while taps and
 * dialog choices call back into the view model. The lateinit viewModel is only assigned in
 * installScope, so that must run before onViewCreated reads it. The app bar offset listener, the
 * refresh listener and the scroll subscription are attached on every resume and detached or
 * disposed on pause, and each resume also requests a refresh. Toolbar tint depends on two shared
 * fields, design and appbarCollapsed, which applyDesign and onAppbarChanged update.
 */
package com.zalsavel.feature.deposit.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.getErrorMessage
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.deposit.R
import com.zalsavel.feature.deposit.databinding.FragmentDepositBinding
import com.zalsavel.feature.deposit.di.DepositScope
import com.zalsavel.feature.deposit.presentation.view.DepositHeaderFactory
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
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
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

class DepositFragment @Inject constructor(
    private val scope: DepositScope
) : BaseFragment(R.layout.fragment_deposit), AppbarListenerBehavior.Listener {

    override val navigationArguments: DepositFragmentArgs by navArgs()
    internal lateinit var viewModel: DepositViewModel

    private val binding: FragmentDepositBinding by viewBinding()
    /**
     * Tied to ON_PAUSE, which suits observeTransactionsScroll: it subscribes anew on every
     * onResume, so subscriptions from earlier resumes must not pile up.
     */
    private val disposables = lifecycleDisposable(Lifecycle.Event.ON_PAUSE)
    /**
     * First assigned in observeTransactionsScroll during the first onResume. The ErrorMessageEvent
     * branch of onEvent checks isInitialized because an event can arrive before then.
     */
    private lateinit var scrollListener: ResettableScrollListener

    /**
     * Kept in a field so onPause removes the same instance that onResume added. A fresh lambda
     * would not match, and the old listener would stay registered.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
        onAppbarOffsetChanged(offset)
    }

    /**
     * Stays null until the first Content render, and updateToolbarColors does nothing while it is
     * null.
     */
    private var design: BankProductDesign? = null
    private var appbarCollapsed: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refresh.addTopSystemWindowInset()

        // Each emission is destructured into the deposit and its fetch state.
        viewModel.deposit.observe(viewLifecycleOwner) { (deposit, status) ->
            renderDeposit(deposit, status)
        }

        viewModel.transactionsTypeFilter.observe(viewLifecycleOwner) {
            renderTypeFilter(it)
        }

        viewModel.periodFilter.observe(viewLifecycleOwner) {
            renderPeriodFilter(it)
        }

        viewModel.filtersMode.observe(viewLifecycleOwner) {
            renderFiltersMode(it)
        }

        viewModel.transactionsState.observe(viewLifecycleOwner) {
            renderTransactions(it)
        }

        viewModel.visibleUsefulAction.observe(viewLifecycleOwner) {
            setUsefulActionVisible(it)
        }

        observe(viewModel.eventsQueue, ::onEvent)

        initViews()

        // The adapter is created after the observers are registered. renderTransactions and the
        // scroll threshold reach it through containerBpTransactions.
        with(binding.containerBpTransactions) {
            transactionsAdapter = ProductTransactionsAdapter { operation: ProductOperation ->
                viewModel.onShowTransactionInfo(operation)
            }
            binding.buttonTransactionErrorRetry.setOnSingleClickListener {
                viewModel.onRetryLoadTransactionsClick()
            }
        }
    }

    /**
     * The spinner shows only while the state is Loading. The header and design are rebuilt only
     * for Content with a non-null deposit, so Error or Empty states leave the last header in
     * place.
     */
    private fun renderDeposit(deposit: Deposit?, fetchingState: LcenState<Unit>) {
        binding.refresh.isRefreshing = fetchingState is LcenState.Loading
        if (fetchingState is LcenState.Content && deposit != null) {
            val design = BankProductDesignFactory.getDesign(deposit)
            applyDesign(design)
            val headerView = createHeaderView(deposit, design)
            with(binding.containerBankProductHeader) {
                // Clearing first makes each Content emission replace the header instead of
                // stacking a second one.
                removeAllViews()
                addView(headerView)
            }
        }
        deposit?.restrictions?.isRefillAllowed()
        deposit?.partialWithdrawAvailable
    }

    /**
     * Any mode outside the three listed is ignored, and the filter bar keeps its current
     * visibility.
     */
    private fun renderFiltersMode(filtersMode: FiltersModeUiEntity) {
        when (filtersMode) {
            FiltersModeUiEntity.ShowFilters -> showFilters()
            FiltersModeUiEntity.HideFilters -> hideFilters()
            FiltersModeUiEntity.ShowPlaceholders -> showFilterPlaceholders()
            else -> Unit
        }
    }

    private fun renderPeriodFilter(periodFilter: TransactionsPeriodFilterUiEntity) {
        binding.layoutFilters.buttonFilterPeriodTitle = periodFilter.getFilterName(requireContext())
    }

    private fun renderTypeFilter(typeFilter: TransactionsTypeFilterUiEntity) {
        binding.layoutFilters.buttonFilterTypeTitle = getString(typeFilter.filterName)
    }

    /**
     * A null state is skipped, so the list keeps showing whatever it rendered last.
     */
    private fun renderTransactions(transactionState: TransactionsStateUiEntity?) {
        transactionState?.let {
            binding.containerBpTransactions.renderTransactions(it)
        }
    }

    private fun setUsefulActionVisible(visible: Boolean) {
        binding.textBankProductUseful.isVisible = visible
    }

    private fun applyDesign(design: BankProductDesign) {
        // An image resource wins when the design provides one. Otherwise the background is a
        // drawable resolved from backgroundColor.
        design.backgroundImage?.let { backgroundImage ->
            binding.bankProductBackground.setImageResource(backgroundImage)
        } ?: run {
            binding.bankProductBackground.setImageDrawable(
                getDrawable(design.backgroundColor)
            )
        }
        binding.collapsingBankProduct.setContentScrim(
            getDrawable(design.toolbarCollapsedColor)
        )
        // Stored before updateToolbarColors, because that method reads the field and not the
        // parameter.
        this.design = design
        updateToolbarColors()
    }

    /**
     * Example: with the app bar collapsed, both the toolbar and the settings icon are tinted with
     * toolbarTextCollapsedColor. When it is expanded they use textColor.
     */
    private fun updateToolbarColors() {
        val design = design ?: return
        val textColor = getColor(
            if (appbarCollapsed) design.toolbarTextCollapsedColor
            else design.textColor
        )
        binding.toolbar.updateTint(textColor)
        binding.textBankProductUseful.setImageDrawable(
            getDrawableWithTint(
                R.drawable.icon_settings_24dp,
                textColor
            )
        )
    }

    private fun observeTransactionsScroll() {
        with(binding.containerBpTransactions) {
            // The threshold is the adapter's transaction count, or 0 while no adapter exists.
            scrollListener = binding.transactions.resettableScrollListener {
                transactionsAdapter?.transactionsCount() ?: 0
            }
            // Each emission asks the view model to load more after the last visible item. A stream
            // error shows a generic message. Disposal happens on pause through disposables.
            scrollListener
                .asObservable()
                .subscribe(
                    { viewModel.onScrollToLastVisibleTransaction() },
                    { showError(R.string.error_something_went_wrong) },
                )
                .autoDisposeWith(disposables)
        }
    }

    private fun addListeners() {
        binding.appbar.addOnOffsetChangedListener(offsetListener)
        // Resets the scroll listener along with the refresh request, so its count tracking starts
        // over for the reloaded list.
        binding.refresh.setOnRefreshListener {
            viewModel.onPullToRefresh()
            scrollListener.reset()
        }
    }

    private fun removeListeners() {
        binding.appbar.removeOnOffsetChangedListener(offsetListener)
    }

    override fun onPause() {
        super.onPause()
        removeListeners()
    }

    /**
     * Order: listeners first, then the scroll subscription that assigns scrollListener, then a
     * refresh. The refresh lambda reads scrollListener only on a later user gesture, by which time
     * it is set.
     */
    override fun onResume() {
        super.onResume()
        addListeners()
        observeTransactionsScroll()
        viewModel.onPullToRefresh()
    }

    private fun initViews() {
        setupToolbar()

        with(binding.layoutFilters) {
            onFilterPeriodClickListener = viewModel::onSelectPeriodClick
            onFilterTypeClickListener = viewModel::onFilterTypeClick
        }
    }

    private fun setupToolbar() {
        with(binding.viewAppbarChangeListener) {
            setAppbarListenerBehavior(this@DepositFragment)
        }
        binding.toolbar.init(
            title = getTitle()
        )
        binding.textBankProductUseful.setOnSingleClickListener {
            viewModel.onShowUsefulClick()
        }
    }

    private fun createHeaderView(
        deposit: Deposit,
        design: BankProductDesign
    ) = DepositHeaderFactory.create(
        context = requireContext(),
        deposit = deposit,
        onDepositRefill = if (deposit.currency.isExoticOrUnknown) {
            null
        } else {
            viewModel::onRefillClick
        },
        onDepositWithdraw = if (deposit.currency.isExoticOrUnknown) {
            null
        } else {
            viewModel::onWithdrawClick
        },
        onSubtitleIconClickListener = viewModel::onSubtitleIconClick,
        design = design
    )

    private fun getTitle(): String {
        return getString(R.string.deposit_title)
    }

    /**
     * The scope install supplies the view model. Its analytics tag is the fragment's simple class
     * name, the same value showTransactionTypeFilter sends.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(DepositViewModel::class.java, null)
            viewModel.analyticsTag = getAnalyticsTag()
        }
    }

    private fun getAnalyticsTag(): String {
        return DepositFragment::class.java.simpleName
    }

    /**
     * Each option first reports completion to AnalyticsSender and then passes its filter: ALL,
     * EXPENSES for disposals, or INCOME for charges.
     */
    private fun showTransactionTypeFilter() {
        show(
            createTransactionsTypeFilterDialog(
                onAllTransactions = {
                    AnalyticsSender.onFilterTypeComplete(getAnalyticsTag())
                    viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.ALL)
                },
                onDisposalTransactions = {
                    AnalyticsSender.onFilterTypeComplete(getAnalyticsTag())
                    viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.EXPENSES)
                },
                onChargeTransactions = {
                    AnalyticsSender.onFilterTypeComplete(getAnalyticsTag())
                    viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.INCOME)
                }
            ),
            "filter_by_type_dialog"
        )
    }

    private fun showFilters() {
        with(binding) {
            layoutFilters.binding.containerBankProductFilters.isVisible = true
            layoutFilters.isVisible = true
        }
    }

    /**
     * Placeholder mode keeps the filter layout visible but hides its inner container, unlike
     * showFilters, which shows both.
     */
    private fun showFilterPlaceholders() {
        with(binding) {
            layoutFilters.binding.containerBankProductFilters.isVisible = false
            layoutFilters.isVisible = true
        }
    }

    /**
     * Only the outer layout is hidden. The inner container keeps whatever visibility it had for
     * the next show.
     */
    private fun hideFilters() {
        with(binding) {
            layoutFilters.isVisible = false
        }
    }

    /**
     * Each option maps straight to a view model handler. No analytics are sent here, unlike the
     * type dialog.
     */
    private fun showPeriodFilter() {
        show(
            createTransactionsPeriodFilterDialog(
                onAllTransactions = viewModel::onAllPeriodSelected,
                onOneDayTransactions = viewModel::onOneDayPeriodSelected,
                onIntervalTransactions = viewModel::onDateIntervalSelected,
            ),
            "filter_by_period_dialog"
        )
    }

    /**
     * A null config opens no picker.
     */
    private fun showDatePicker(showDatePickerDialog: DatePickerDialogConfigUiEntity?) {
        showDatePickerDialog?.let {
            requireContext().createPickDateDialog(it).show()
        }
    }

    /**
     * Called by the appbar behavior set in setupToolbar. It stores the state so later design
     * changes also pick the right tint.
     */
    override fun onAppbarChanged(collapsed: Boolean) {
        appbarCollapsed = collapsed
        updateToolbarColors()
    }

    private fun onAppbarOffsetChanged(offset: Int) {
        // Pull-to-refresh works only when the app bar is fully expanded. An offset of 0 enables
        // it, and any scrolled value such as -40 disables it.
        binding.refresh.isEnabled = offset == 0
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        // super handles shared events first. Of the other kinds, only ErrorMessageEvent does
        // anything here: it resets scrollListener when it has been set.
        when (event) {
            is DepositEvent -> when (event) {
                is DepositEvent.ShowFilterByTypeDialog -> showTransactionTypeFilter()
                is DepositEvent.ShowSelectPeriodDialog -> showPeriodFilter()
                is DepositEvent.ShowCapitalizationInfoDialog -> {
                    // The description resource is a format string filled with
                    // event.annualInterest.
                    showCapitalizationInfo(
                        title = getString(event.titleRes),
                        description = String.format(
                            getString(event.descriptionRes),
                            event.annualInterest
                        )
                    )
                }
                is DepositEvent.ShowLowPercentInfoDialog -> {
                    showCapitalizationInfo(
                        title = getString(event.titleRes),
                        description = event.description
                    )
                }
                is DepositEvent.ShowError -> {
                    // The view model hears about the dismissal only when the event's
                    // notifyOnDismiss flag is set.
                    showError(getErrorMessage(event.error)) {
                        if (event.notifyOnDismiss) {
                            viewModel.onFetchDepositErrorDismissed()
                        }
                    }
                }
                is DepositEvent.ShowDatePickerDialog -> showDatePicker(event.config)
                else -> Unit
            }
            is ErrorMessageEvent -> if (::scrollListener.isInitialized) scrollListener.reset()
        }
    }

    /**
     * Both capitalization and low-percent events use this bottom sheet under the same tag.
     */
    private fun showCapitalizationInfo(title: String, description: String) {
        show(
            createBottomSheetDialog {
                title(title)
                description(description)
            },
            "capitalization_info_dialog"
        )
    }

}
