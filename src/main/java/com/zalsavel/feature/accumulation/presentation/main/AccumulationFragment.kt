/*
 * Shows one accumulation account: a collapsing header built from the account's design, a
 * transaction list with period and type filters, and dialogs opened by view-model events. The view
 * model comes from the scope installed with the navigation arguments. onViewCreated sets up the
 * views and then maps each view-model stream to one render method. The app bar listener, the
 * refresh listener and the paging scroll subscription are attached in onResume and released in
 * onPause. The applied design is cached so that a collapse change of the app bar can retint the
 * toolbar and the settings icon.
 */
package com.zalsavel.feature.accumulation.presentation.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.zalsavel.base.presentation.extensions.getErrorMessage
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.databinding.FragmentAccumulationBinding
import com.zalsavel.feature.accumulation.di.AccumulationScope
import com.zalsavel.feature.accumulation.presentation.PremiumTariffBottomSheetDialog
import com.zalsavel.feature.accumulation.presentation.main.view.AccumulationHeaderFactory
import com.zalsavel.feature.accumulation.presentation.tariff.entity.TariffPremiumRatesUiEntity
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
import com.zalsavel.library.presentation.lifecycle.LifecycleDisposable
import com.zalsavel.library.presentation.lifecycle.autoDisposeWith
import com.zalsavel.library.presentation.lifecycle.lifecycleDisposable
import com.zalsavel.library.presentation.recycler.ResettableScrollListener
import com.zalsavel.library.presentation.recycler.resettableScrollListener
import com.zalsavel.library.presentation.view.AppbarListenerBehavior
import com.zalsavel.library.presentation.view.setAppbarListenerBehavior
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getDrawableWithTint
import javax.inject.Inject

/**
 * Top-level constant in this package. The analytics calls below pass the same text as a literal
 * rather than this constant.
 */
const val TAG = "AccumulationFragment"

/**
 * Built by injection with its scope and resource reader. It is also its own app bar listener,
 * registered in initToolbar.
 */
class AccumulationFragment @Inject constructor(
    private val scope: AccumulationScope,
    private val resourceReader: ResourceReader,
) : BaseFragment(R.layout.fragment_accumulation),
    AppbarListenerBehavior.Listener {

    /**
     * Set only inside the installScope callback. Because it is lateinit, any read before that
     * throws.
     */
    internal lateinit var viewModel: AccumulationViewModel

    override val navigationArguments: AccumulationFragmentArgs by navArgs()

    private val bindingDelegate = ViewBindingDelegate(this, FragmentAccumulationBinding::class) { it.view }
    private val binding: FragmentAccumulationBinding by bindingDelegate

    /**
     * Uses the ON_PAUSE event. subscribeScrollListener adds a new subscription to this holder on
     * every resume.
     */
    private val lifecycleDisposable = lifecycleDisposable(Lifecycle.Event.ON_PAUSE)

    /**
     * Rebuilt on each resume. Refresh and ErrorMessageEvent both reset it, and both throw if they
     * run before the first onResume has set it.
     */
    private lateinit var resettableScrollListener: ResettableScrollListener

    /**
     * The last collapse state reported by the app bar behavior. It chooses between the collapsed
     * text color and the normal text color.
     */
    private var appbarCollapsed = false
    /**
     * Null until the first Content render applies a design. While it is null, updateColors does
     * nothing.
     */
    private var bankProductDesign: BankProductDesign? = null

    /**
     * Kept in a field so that onPause removes the same instance that onResume added.
     */
    private val appbarOffsetListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            onAppbarOffsetChanged(appBarLayout, verticalOffset)
        }

    /**
     * onViewCreated reads viewModel at once, so this assignment must have happened before then.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = it.getInstance(AccumulationViewModel::class.java, null)
        }
    }

    /**
     * Stores the new state and retints. Before any design has been applied, the retint has no
     * effect.
     */
    override fun onAppbarChanged(collapsed: Boolean) {
        appbarCollapsed = collapsed
        updateColors()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before the observers attach, so the first emitted values render into an
        // adapter and filter listeners that already exist.
        initViews()

        // Each emission is split into the account and its load state.
        viewModel.accumulation.observe(viewLifecycleOwner) { (accumulation, state) ->
            renderAccumulation(accumulation, state)
        }

        viewModel.periodFilter.observe(viewLifecycleOwner) { renderPeriodFilter(it) }
        viewModel.transactionsTypeFilter.observe(viewLifecycleOwner) { renderTypeFilter(it) }
        viewModel.filtersMode.observe(viewLifecycleOwner) { renderFiltersMode(it) }
        viewModel.transactionsState.observe(viewLifecycleOwner) { renderTransactions(it) }
        viewModel.visibleUsefulAction.observe(viewLifecycleOwner) { setUsefulActionVisible(it) }

        observe(viewModel.eventsQueue, ::onEvent)
    }

    override fun onEvent(event: Event) {
        // The base handling runs first for every event. Only AccumulationEvent and
        // ErrorMessageEvent get extra handling here.
        super.onEvent(event)

        if (event is AccumulationEvent) {
            when (event) {
                is AccumulationEvent.ShowPremiumRatesBottomSheetDialog ->
                    showPremiumRates(event.tariffPremiumRatesUiEntity)
                is AccumulationEvent.ShowFilterByTypeDialog ->
                    showFilterByTypeDialog()
                is AccumulationEvent.ShowSelectPeriodDialog ->
                    showPeriodDialog()
                is AccumulationEvent.ShowDatePickerDialog ->
                    showDatePickerDialog(event.config)
                is AccumulationEvent.ShowError ->
                    showError(getErrorMessage(event.error)) {
                        // Only errors flagged notifyOnDismiss report their dismissal back. Other
                        // errors just close.
                        if (event.notifyOnDismiss) viewModel.onFetchAccountErrorDismissed()
                    }
            }
        } else if (event is ErrorMessageEvent) {
            // An error message resets the scroll listener, the same reset that pull-to-refresh
            // performs.
            resettableScrollListener.reset()
        }
    }

    override fun onResume() {
        super.onResume()
        // The app bar listener added here is removed in onPause. The refresh listener is simply
        // set again on every resume.
        registerListeners()
        subscribeScrollListener()
    }

    override fun onPause() {
        super.onPause()
        clearSubscriptions()
        unregisterListeners()
    }

    private fun registerListeners() {
        binding.appbar.addOnOffsetChangedListener(appbarOffsetListener)
        binding.refresh.setOnRefreshListener { onRefresh() }
    }

    private fun unregisterListeners() {
        binding.appbar.removeOnOffsetChangedListener(appbarOffsetListener)
    }

    private fun subscribeScrollListener() {
        val containerBpTransactions = binding.containerBpTransactions
        // Creates a new listener on the transactions list. Its item count is the adapter's current
        // transaction count, or 0 when no adapter is set.
        resettableScrollListener = containerBpTransactions.binding.transactions.resettableScrollListener { containerBpTransactions.transactionsAdapter?.transactionsCount() ?: 0 }
        // Scroll events near the end ask the view model for more transactions. A stream error
        // shows a generic message instead.
        resettableScrollListener.asObservable()
            .subscribe(
                ::onScrollNearEnd,
                ::onScrollError
            )
            .autoDisposeWith(lifecycleDisposable)
    }

    /**
     * The emitted number is ignored. Only the arrival of the event matters.
     */
    private fun onScrollNearEnd(@Suppress("UNUSED_PARAMETER") int: Int) {
        viewModel.onScrollToLastVisibleTransaction()
    }

    private fun onScrollError(@Suppress("UNUSED_PARAMETER") noop: Throwable) {
        showError(R.string.error_something_went_wrong)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAppbarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Refresh is enabled only at offset 0, when the app bar is fully expanded. For example, an
        // offset of -40 disables it until the bar expands again.
        binding.refresh.isEnabled = verticalOffset == 0
    }

    private fun onRefresh() {
        // Requests a reload and resets the scroll listener together with it.
        viewModel.refreshRequested()
        resettableScrollListener.reset()
    }

    private fun initViews() {
        // The top inset goes on the app bar and the bottom inset on the root.
        binding.appbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        // Tapping a transaction and retrying a failed load both go straight to the view model.
        binding.containerBpTransactions.transactionsAdapter = ProductTransactionsAdapter { viewModel.onShowTransactionInfo(it) }
        binding.containerBpTransactions.binding.buttonTransactionErrorRetry.setOnSingleClickListener { viewModel.onRetryLoadTransactionsClick() }

        // The filter buttons call view-model handlers as method references.
        binding.layoutFilters.onFilterPeriodClickListener = viewModel::onSelectPeriodClick
        binding.layoutFilters.onFilterTypeClickListener = viewModel::onFilterTypeClick
    }

    private fun renderAccumulation(accumulation: Accumulation?, state: LcenState<Unit>) {
        // The refresh spinner follows the Loading state on every emission, including emissions
        // that are not Content.
        binding.refresh.isRefreshing = state is LcenState.Loading

        when {
            // Only Content with a non-null account redraws the toolbar, the design and the header.
            // Other states leave the previous header in place.
            state is LcenState.Content && accumulation != null -> {
                val design = BankProductDesignFactory.getDesign(accumulation)
                initToolbar(accumulation.title)
                applyDesign(design)
                val header = createHeader(accumulation, design)
                // The old header is removed first, so the container holds exactly one header after
                // each Content render.
                binding.containerBankProductHeader.removeAllViews()
                binding.containerBankProductHeader.addView(header)
            }
        }
    }

    private fun renderPeriodFilter(periodFilter: TransactionsPeriodFilterUiEntity) {
        // The period name is built with a Context. The type filter name is a string resource id
        // read through getString.
        binding.layoutFilters.buttonFilterPeriodTitle = periodFilter.getFilterName(requireContext())
    }

    private fun renderTypeFilter(transactionTypeFilter: TransactionsTypeFilterUiEntity) {
        binding.layoutFilters.buttonFilterTypeTitle = getString(transactionTypeFilter.filterName)
    }

    private fun renderFiltersMode(entity: FiltersModeUiEntity) {
        when (entity) {
            FiltersModeUiEntity.ShowFilters -> showFilters()
            FiltersModeUiEntity.HideFilters -> hideFilters()
            FiltersModeUiEntity.ShowPlaceholders -> showFilterPlaceholders()
        }
    }

    private fun renderTransactions(entity: TransactionsStateUiEntity?) {
        // A null state is ignored, and the list keeps what it already shows.
        entity?.let { binding.containerBpTransactions.renderTransactions(it) }
    }

    private fun setUsefulActionVisible(visible: Boolean) {
        binding.imageBankProductUseful.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateColors() {
        bankProductDesign?.let { design ->
            val textColor = getColor(if (appbarCollapsed) design.toolbarTextCollapsedColor else design.textColor)

            binding.toolbar.updateTint(textColor)
            binding.imageBankProductUseful.setImageDrawable(getDrawableWithTint(R.drawable.icon_settings_24dp, textColor))
        }
    }

    private fun applyDesign(design: BankProductDesign) {
        // A background image takes precedence. Without one, the background color is loaded as a
        // drawable.
        if (design.backgroundImage != null) {
            binding.imageBankProductBackground.setImageResource(
                requireNotNull(design.backgroundImage)
            )
        } else {
            binding.imageBankProductBackground.setImageDrawable(getDrawable(design.backgroundColor))
        }

        // The contentScrim uses the collapsed toolbar color, so the collapsed bar is drawn in the
        // design's toolbar color.
        binding.collapsingBankProduct.contentScrim = getDrawable(design.toolbarCollapsedColor)

        // The design is stored before updateColors, because updateColors reads it from this field.
        bankProductDesign = design
        updateColors()
    }

    private fun initToolbar(title: String) {
        // Runs on every Content render, so the behavior listener and the settings click handler
        // are set again each time.
        binding.viewAppbarChangeListener.setAppbarListenerBehavior(this)
        binding.toolbar.init(getString(R.string.accumulation_title, title))
        binding.imageBankProductUseful.setOnSingleClickListener { viewModel.detailsRequested() }
    }

    /**
     * Placeholder mode keeps the filter layout visible but hides the container that holds the real
     * filter buttons.
     */
    private fun showFilterPlaceholders() {
        binding.layoutFilters.binding.containerBankProductFilters.visibility = View.GONE
        binding.layoutFilters.visibility = View.VISIBLE
    }

    private fun showFilters() {
        binding.layoutFilters.binding.containerBankProductFilters.visibility = View.VISIBLE
        binding.layoutFilters.visibility = View.VISIBLE
    }

    /**
     * Only the outer layout is hidden. The inner container keeps whatever visibility it had.
     */
    private fun hideFilters() {
        binding.layoutFilters.visibility = View.GONE
    }

    /**
     * The factory receives the refill, withdraw and subtitle-icon callbacks, each routed to the
     * view model, together with the same design that applyDesign used.
     */
    private fun createHeader(accumulation: Accumulation, design: BankProductDesign): View =
        AccumulationHeaderFactory.create(
            requireContext(),
            resourceReader,
            accumulation,
            viewModel::refillSelected,
            viewModel::withdrawSelected,
            viewModel::onSubtitleIconClick,
            design
        )

    /**
     * The three choices map to the all-time, single-day and date-interval handlers. The string is
     * the dialog's tag.
     */
    private fun showPeriodDialog() {
        createTransactionsPeriodFilterDialog(
            viewModel::allPeriodSelected,
            viewModel::oneDayPeriodSelected,
            viewModel::dateIntervalSelected
        ).show("filter_by_period_dialog")
    }

    private fun showDatePickerDialog(entity: DatePickerDialogConfigUiEntity?) {
        // A null config shows nothing.
        entity?.let { requireContext().createPickDateDialog(it).show() }
    }

    private fun showFilterByTypeDialog() {
        // Each of the three choices logs the same analytics event before passing its own filter
        // value to the view model.
        createTransactionsTypeFilterDialog(
            {
                AnalyticsSender.onFilterTypeComplete("AccumulationFragment")
                viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.ALL)
            },
            {
                AnalyticsSender.onFilterTypeComplete("AccumulationFragment")
                viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.EXPENSES)
            },
            {
                AnalyticsSender.onFilterTypeComplete("AccumulationFragment")
                viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.INCOME)
            }
        ).show("filter_by_type_dialog")
    }

    private fun showPremiumRates(entity: TariffPremiumRatesUiEntity?) {
        // A null entity shows no sheet.
        entity?.let {
            createPremiumRatesBottomSheetDialog(entity).show("premium_rates_dialog")
        }
    }

    private fun createPremiumRatesBottomSheetDialog(entity: TariffPremiumRatesUiEntity): PremiumTariffBottomSheetDialog {
        // Each premium percent becomes one row. Its description resource is formatted with its
        // values array spread as format arguments, and its percent is formatted into the rate
        // string.
        val rows = entity.premiumPercents.map {
            PremiumTariffBottomSheetDialog.Row(
                textPeriod = getString(it.descriptionResId, *it.values),
                textRate = getString(R.string.accumulation_tariff_percent, it.percent)
            )
        }

        // The header and description come from the entity. The rates heading is read from the
        // legacy module's resources.
        val premiumTariffBottomSheetDialog = PremiumTariffBottomSheetDialog(
            entity.premiumNextMonthHead,
            entity.premiumNextMonthDescription,
            getString(com.zalsavel.legacy.R.string.accumulation_interest_rates)
        )

        // Rows are set after construction and before the caller shows the sheet.
        premiumTariffBottomSheetDialog.setRows(rows)

        return premiumTariffBottomSheetDialog
    }
}
