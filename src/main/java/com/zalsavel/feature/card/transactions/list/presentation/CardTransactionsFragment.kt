/*
 * Shows a card's transaction list with an expandable analytics panel of charts and categories,
 * driven by a view model taken from a DI scope. onViewCreated observes the view model's filter,
 * transaction, expansion, period-title and analytics streams plus an events queue, and sends each
 * into render methods that feed three Epoxy controllers and a ViewPager. User input from buttons,
 * swipe-to-refresh, pager swipes and scrolling to the list end goes back to the view model as
 * requests. The paging listener is rebuilt on every resume and its subscription is disposed on
 * pause, and intro animations are also cancelled on pause.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.FragmentNavigatorExtras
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
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.databinding.FragmentCardTransactionsBinding
import com.zalsavel.feature.card.transactions.list.di.CardTransactionsScope
import com.zalsavel.feature.card.transactions.list.presentation.analytics.CardAnalyticsCategoriesEpoxyController
import com.zalsavel.feature.card.transactions.list.presentation.analytics.CardAnalyticsChartsEpoxyController
import com.zalsavel.feature.card.transactions.list.presentation.list.CardTransactionsEpoxyController
import com.zalsavel.feature.card.transactions.presentation.typefilter.TypeFilterBottomSheetState
import com.zalsavel.feature.card.transactions.presentation.typefilter.showTypeFilterDialog
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.util.createPickDateDialog
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.indexOrNull
import com.zalsavel.library.extensions.mapToUnit
import com.zalsavel.library.extensions.subscribe
import com.zalsavel.library.presentation.extensions.IdleScrollListener
import com.zalsavel.library.presentation.extensions.doOnScrolled
import com.zalsavel.library.presentation.extensions.endTransitions
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import com.zalsavel.library.presentation.extensions.fade
import com.zalsavel.library.presentation.extensions.idleScrollListener
import com.zalsavel.library.presentation.extensions.observeVisibleItemChanges
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.toFragmentNavigatorExtra
import com.zalsavel.library.presentation.extensions.updateIconAndTextTintRes
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.smoothScrollToPositionSafe
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.lifecycle.LifecycleDisposable
import com.zalsavel.library.presentation.lifecycle.autoDisposeWith
import com.zalsavel.library.presentation.lifecycle.lifecycleDisposable
import com.zalsavel.library.presentation.recycler.HeaderItemDecoration
import com.zalsavel.library.presentation.recycler.ResettableScrollListener
import com.zalsavel.library.presentation.recycler.resettableScrollListener
import com.zalsavel.library.presentation.transition.ChangeBoundsAndText
import com.zalsavel.library.resources.getString
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getColorStateList
import com.zalsavel.shared.filter.period.presentation.showPeriodFilterDialog
import com.zalsavel.uicomponent.layout.ExpandableLayout
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionItemViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionsHeaderViewModel_
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Built by injection with the scope that later supplies its view model in installScope.
 */
class CardTransactionsFragment @Inject constructor(
    private val scope: CardTransactionsScope
) : BaseFragment(R.layout.fragment_card_transactions) {

    /**
     * Assigned in installScope. The lazy controllers and all listeners read it, so none of them
     * may run before installScope.
     */
    internal lateinit var viewModel: CardTransactionsViewModel

    private val binding: FragmentCardTransactionsBinding by viewBinding()
    /**
     * Subscriptions tied to this with autoDisposeWith are disposed when the fragment reaches
     * ON_PAUSE, which is why setupPagination subscribes again on each resume.
     */
    private val pauseDisposable: LifecycleDisposable = lifecycleDisposable(Lifecycle.Event.ON_PAUSE)
    private val navArgs: CardTransactionsFragmentArgs by navArgs()

    /**
     * The lazy controllers are built on first use in initViews, when viewModel is already
     * assigned, and they outlive any single view of this fragment.
     */
    private val categoriesController by androidLazy {
        CardAnalyticsCategoriesEpoxyController(
            CategoryFilterReference(viewModel),
            ClearCategoryFilterLambda(this)
        )
    }

    private val chartsController by androidLazy {
        CardAnalyticsChartsEpoxyController(
            RetryAnalyticsReference(viewModel),
            IncomeFilterLambda(this),
            ExpensesFilterLambda(this)
        )
    }

    private val transactionsController by androidLazy {
        CardTransactionsEpoxyController(
            TransactionInfoReference(viewModel),
            RetryTransactionsReference(viewModel)
        )
    }

    /**
     * Runs on each transactions model build before the models are applied, so the list can scroll
     * to a skeleton placeholder that has just appeared at either end.
     */
    private val interceptor = EpoxyController.Interceptor { models ->
        scrollToSkeleton(models)
    }

    /**
     * Created in setupListeners; renderAnalytics and onPause rely on it.
     */
    private lateinit var pagerIdleScrollListener: IdleScrollListener
    /**
     * Reassigned in each onResume by setupPagination; the reset calls in onEvent and
     * refreshAndReset use whichever instance is current.
     */
    private lateinit var resettableScrollListener: ResettableScrollListener
    private lateinit var cardAnalyticsIntroController: CardAnalyticsIntroController
    internal lateinit var subscriptionIntroController: SubscriptionIntroController

    /**
     * Installs the DI scope with this fragment and its navigation arguments, then pulls the view
     * model from it inside the install block.
     */
    override fun installScope() {
        scope.install(
            fragment = this,
            arguments = navigationArguments
        ) {
            viewModel = getInstance(CardTransactionsViewModel::class.java)
        }
    }

    override val navigationArguments: CardTransactionsFragmentArgs
        get() = navArgs

    /**
     * Handles this screen's own events itself. CardTransactionsEvent subtypes not listed here are
     * ignored, and every other event type goes to BaseFragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is CardTransactionsEvent -> when (event) {
                is CardTransactionsEvent.ResetScroll -> resettableScrollListener.reset()
                is CardTransactionsEvent.ShowTypeFilterSelector -> showTypeFilterSheet(event.dialogState)
                is CardTransactionsEvent.ShowPeriodFilterSelector -> showPeriodFilterSheet()
                is CardTransactionsEvent.ShowDatePicker -> showDatePickerDialog(event.config)
                else -> Unit
            }

            is ErrorMessageEvent -> showError(getString(event.errorMessageResource)) {
                resettableScrollListener.reset()
            }

            else -> super.onEvent(event)
        }
    }

    /**
     * Stops the pending pager idle action and both intro animations before the base pause runs.
     * The paging subscription is disposed at this same point through pauseDisposable.
     */
    override fun onPause() {
        pagerIdleScrollListener.cancelPendingAction()
        cardAnalyticsIntroController.cancelAnimations()
        subscriptionIntroController.cancelAnimations()
        super.onPause()
    }

    /**
     * Refresh and paging are set up here, not in onViewCreated, because the paging subscription
     * does not survive a pause and must be recreated when the fragment returns.
     */
    override fun onResume() {
        super.onResume()
        setupRefresh()
        setupPagination()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both intro controllers hold views from the current binding, so they are rebuilt for each
        // new view.
        cardAnalyticsIntroController = CardAnalyticsIntroController(
            binding.containerCardTransactions,
            binding.pagerAnalyticsCharts
        )
        subscriptionIntroController = SubscriptionIntroController(
            binding.containerCardTransactions,
            binding.recyclerTransactions
        )
        // EventReference only forwards to onEvent, so queued view-model events take the same path
        // as the base class's events.
        observe(viewModel.eventsQueue, EventReference(this))
        // Observers are bound to viewLifecycleOwner, so they stop with the view instead of the
        // fragment.
        viewModel.filtersState.observe(viewLifecycleOwner) { renderFilters(it) }
        viewModel.transactionsState.observe(viewLifecycleOwner) { renderTransactions(it) }
        viewModel.viewState.observe(viewLifecycleOwner) { renderAnalyticsExpanded(it) }
        viewModel.periodTitle.observe(viewLifecycleOwner) { renderPeriodTitle(it) }
        viewModel.analyticsState.observe(viewLifecycleOwner) { renderAnalytics(it) }
        initViews()
        setupListeners()
    }

    /**
     * Styles a filter button as active by setting its icon/text tint and background tint from the
     * active color resources.
     */
    private fun activateButton(button: MaterialButton) {
        button.updateIconAndTextTintRes(R.color.card_analytics_buttons_active_text_color)
        button.backgroundTintList = button.getColorStateList(R.color.card_analytics_buttons_active_color)
    }

    /**
     * Same as activateButton, using the inactive color resources.
     */
    private fun deactivateButton(button: MaterialButton) {
        button.updateIconAndTextTintRes(R.color.card_analytics_buttons_inactive_text_color)
        button.backgroundTintList = button.getColorStateList(R.color.card_analytics_buttons_inactive_color)
    }

    private fun initViews() {
        binding.recyclerTransactions.apply {
            setController(transactionsController)
            // Removing before adding keeps a single copy of the interceptor when initViews runs
            // again for a new view on the same controller.
            transactionsController.removeInterceptor(interceptor)
            transactionsController.addInterceptor(interceptor)
            setupStickyHeader(this)
        }
        binding.pagerAnalyticsCharts.apply {
            adapter = chartsController.adapter
            // Keeps one page on each side of the current chart page laid out.
            offscreenPageLimit = 1
        }
        binding.toolbar.init(
            title = getString(R.string.bank_product_transactions_title),
            tintColor = getColor(com.zalsavel.feature.card.transactions.R.color.white)
        )
        // Hands shared-element extras for five views to the view model along with the request to
        // open search.
        binding.containerSearch.setOnSingleClickListener {
            viewModel.showSearchTransactionsScreenRequested(
                FragmentNavigatorExtras(
                    binding.containerSearch.toFragmentNavigatorExtra(),
                    binding.iconSearch.toFragmentNavigatorExtra(),
                    binding.textSearchLabel.toFragmentNavigatorExtra(),
                    binding.containerHeader.toFragmentNavigatorExtra(),
                    binding.recyclerTransactions.toFragmentNavigatorExtra()
                )
            )
        }
        binding.recyclerAnalyticsCategories.setController(categoriesController)
    }

    private fun setupRefresh() {
        binding.refresh.setOnRefreshListener {
            refreshAndReset()
        }
    }

    private fun setupPagination() {
        // The listener is given the count of TransactionItemViewModel_ models only, so headers and
        // skeletons are left out; for example, 3 headers and 20 items give 20.
        resettableScrollListener = binding.recyclerTransactions.resettableScrollListener({
            transactionsController.adapter.copyOfModels.count { it is TransactionItemViewModel_ }
        })
        // Each emission from the listener is reduced to Unit and becomes a request for more
        // transactions; a stream error shows a generic error message.
        resettableScrollListener
            .asObservable()
            .mapToUnit()
            .subscribe(
                MoreTransactionsReference(viewModel)
            ) {
                showError(R.string.error_something_went_wrong)
            }
            .autoDisposeWith(pauseDisposable)
    }

    /**
     * Asks the view model to refresh and resets the paging listener together.
     */
    private fun refreshAndReset() {
        viewModel.refreshRequested()
        resettableScrollListener.reset()
    }

    private fun setupListeners() {
        // Created before any analytics render, since renderAnalytics queues work on it with
        // doOnIdle.
        pagerIdleScrollListener = binding.pagerAnalyticsCharts.idleScrollListener()
        binding.apply {
            buttonCategoriesExpander.setOnSingleClickListener {
                viewModel.toggleCategoriesRequested()
            }
            buttonTypeFilter.setOnSingleClickListener {
                viewModel.showTypeFilterPickerRequested()
            }
            buttonPeriodFilter.setOnSingleClickListener {
                viewModel.showPeriodFilterPickerRequested()
            }
            buttonClearFilters.setOnSingleClickListener {
                viewModel.resetFiltersRequested()
            }
            containerAnalyticsExpander.setOnSingleClickListener {
                viewModel.toggleAnalyticsRequested()
            }
            containerForward.setOnSingleClickListener {
                viewModel.incrementAnalyticsPositionRequested()
            }
            containerBackward.setOnSingleClickListener {
                viewModel.decrementAnalyticsPositionRequested()
            }
            // Reports each visible pager page back to the view model, together with whether the
            // user caused the change.
            pagerAnalyticsCharts
                .observeVisibleItemChanges()
                .subscribe(
                    {
                        viewModel.setAnalyticsPositionRequested(
                            it.position,
                            it.isFromUser,
                            false
                        )
                    },
                    Timber::e
                )
                .autoDispose()
        }

        setupExpansionListeners()
        setupAutoCollapse()
    }

    private fun setupExpansionListeners() {
        // Sizes in pixels for the header icon when the panel is fully collapsed; the icon shrinks
        // as the panel expands.
        val maxIconMargin = dpToPx(7)
        val maxIconSize = dpToPx(24)
        binding.apply {
            containerAnalytics.setOnExpansionUpdateListener { expansion ->
                imageHeaderIcon.apply {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Margin and size scale with (1 - expansion). At expansion 0 they are 7dp
                        // and 24dp, at 0.5 about 3.5dp and 12dp, and at 1 both are 0.
                        marginEnd = ((1 - expansion) * maxIconMargin).roundToInt()
                        val iconSize = ((1 - expansion) * maxIconSize).roundToInt()
                        width = iconSize
                        height = iconSize
                        // Hides the icon once its size drops to 1px or less, instead of drawing a
                        // tiny sliver near full expansion.
                        binding.imageHeaderIcon.isVisible = height > 1
                    }.let { layoutParams = it }
                }
                // The chevron turns from 0 degrees when collapsed to 180 degrees when expanded.
                imageHeaderChevron.rotation = 180 * expansion
            }
            // Swipe-to-refresh works only while the panel is at rest, collapsed or expanded, and
            // is disabled while it is expanding or collapsing.
            containerAnalytics.setOnStateUpdateListener { state ->
                refresh.isEnabled =
                    state == ExpandableLayout.State.COLLAPSED || state == ExpandableLayout.State.EXPANDED
                if (state == ExpandableLayout.State.COLLAPSING) {
                    refresh.postActionDownMotionEvent()
                }
            }
        }
    }

    // Collapses the expanded analytics once the list has been scrolled down far enough
    private fun setupAutoCollapse() {
        // The counter is captured by the scroll callback, so it keeps its value between callbacks.
        // For example, downward deltas of 60, 60 and 40 sum to 160, which is past 150 and
        // collapses the panel; any upward or zero delta sets it back to 0.
        var cumulativePositionChange = 0
        binding.recyclerTransactions.doOnScrolled { dx, dy ->
            if (binding.containerAnalytics.isExpanded) {
                if (dy > 0) {
                    cumulativePositionChange += dy
                } else {
                    cumulativePositionChange = 0
                }
                if (cumulativePositionChange > 150) {
                    viewModel.toggleAnalyticsRequested()
                    cumulativePositionChange = 0
                }
            }
        }
    }

    /**
     * The decoration reports the adapter position of the current sticky header. Repeated positions
     * are dropped, the position is looked up in the adapter's models, and only header models pass
     * on, so their title text is sent to the view model.
     */
    private fun setupStickyHeader(recyclerView: RecyclerView) {
        val propertyHeaderDecoration = HeaderItemDecoration(
            parent = recyclerView,
            isHeaderAction = transactionsController::isHeader
        )
        propertyHeaderDecoration
            .headerChanges
            .distinctUntilChanged()
            .map {
                transactionsController
                    .adapter
                    .copyOfModels[it]
            }
            .filter { it is TransactionsHeaderViewModel_ }
            .cast(TransactionsHeaderViewModel_::class.java)
            .subscribe(
                { header ->
                    viewModel.headerChanged(
                        headerContent = header.getTitle(recyclerView.context).toString()
                    )
                },
                Timber::e
            )
            .autoDispose()
        // Added after the subscription is set up, so header changes are captured from the first
        // draw.
        recyclerView.addItemDecoration(propertyHeaderDecoration)
    }

    /**
     * A null config means no date picker is shown.
     */
    private fun showDatePickerDialog(config: DatePickerDialogConfigUiEntity?) {
        config?.let {
            requireContext().createPickDateDialog(config).show()
        }
    }

    /**
     * The sheet's apply callback sends the chosen type filter straight to the view model.
     */
    private fun showTypeFilterSheet(dialogState: TypeFilterBottomSheetState) {
        showTypeFilterDialog(
            state = dialogState,
            onApply = TypeFilterReference(viewModel)
        )
    }

    /**
     * A standard period selection and a request for a custom range each go to the view model
     * through their own reference.
     */
    private fun showPeriodFilterSheet() {
        showPeriodFilterDialog(
            onStandardPeriodSelected = PeriodFilterReference(viewModel),
            onCustomSelected = PeriodDatePickerReference(viewModel),
        )
    }

    /**
     * Running transitions on the header controls are ended before a new one starts, so quick title
     * changes do not stack. The three filter buttons then animate their bounds and text as the
     * period button's label changes.
     */
    private fun renderPeriodTitle(title: String?) {
        val transition = ChangeBoundsAndText().apply {
            binding.forEachFilterButton { addTarget(it) }
        }
        binding.containerHeaderControls.apply {
            endTransitions()
            beginDelayedTransition(transition)
            binding.buttonPeriodFilter.text = title
        }
    }

    /**
     * The clear button fades in or out over 200 ms. The period and type buttons are restyled on
     * their own flags.
     */
    private fun renderFilters(state: CardFiltersState) = with(binding) {
        buttonClearFilters.fade(state.isEnabled, 200)
        if (state.isPeriodEnabled) {
            activateButton(buttonPeriodFilter)
        } else {
            deactivateButton(buttonPeriodFilter)
        }
        if (state.isTypeEnabled) {
            activateButton(buttonTypeFilter)
        } else {
            deactivateButton(buttonTypeFilter)
        }
    }

    /**
     * The refresher is stopped only when the state asks for it. setData rebuilds the list models,
     * which also runs the skeleton interceptor.
     */
    private fun renderTransactions(state: CardTransactionsState) {
        if (state.hideRefresher) {
            binding.refresh.isRefreshing = false
        }
        transactionsController.setData(state)
        renderSubscriptionIntro(state)
    }

    /**
     * The subscription intro starts only if it is requested, not already running, and both the
     * index and the entity are present.
     */
    private fun renderSubscriptionIntro(state: CardTransactionsState) = with(state) {
        if (showIntro && !subscriptionIntroController.isRunning() && subscriptionTransIndex != null && subscriptionTransUiEntity != null) {
            // Waits for the next model build so the adapter holds the models for this state.
            transactionsController.doOnNextModelsBuilt {
                // subscriptionTransIndex counts transaction items only and is mapped to an adapter
                // position by identity. With models [header, item, item, header, item], index 2
                // picks the last item at position 4. If either lookup fails, the intro is skipped.
                val modelIndex = transactionsController.adapter.copyOfModels
                    .filterIsInstance<TransactionItemViewModel_>()
                    .getOrNull(index = subscriptionTransIndex)
                    ?.let { selectedModel ->
                        transactionsController.adapter.copyOfModels.indexOrNull {
                            it === selectedModel
                        }
                    }
                    ?: return@doOnNextModelsBuilt
                // Waits until the list is about to draw, so the new models are laid out before the
                // intro runs.
                binding.recyclerTransactions.doOnPreDraw {
                    SubscriptionIntroRunnable(it, this@CardTransactionsFragment, modelIndex, state).run()
                }
            }
        }
    }

    /**
     * The pair's first value is whether the panel is expanded, and its second is whether search,
     * the panel toggle and the filter buttons accept input.
     */
    private fun renderAnalyticsExpanded(state: Pair<Boolean, Boolean>) {
        val expanded = state.first
        val enabled = state.second
        binding.apply {
            containerAnalytics.setExpanded(state = expanded, animate = true)
            containerSearch.setViewEnabled(enabled)
            containerAnalyticsExpander.setViewEnabled(enabled)
            forEachFilterButton { view -> view.setViewEnabled(enabled) }
        }
    }

    /**
     * Disabled views are also dimmed to 30% opacity.
     */
    private fun View.setViewEnabled(enabled: Boolean) {
        isEnabled = enabled
        alpha = if (enabled) 1f else 0.3f
    }

    /**
     * Gathers the three filter buttons in one place for transitions and enabling.
     */
    private fun FragmentCardTransactionsBinding.forEachFilterButton(action: (View) -> Unit) {
        arrayOf(buttonPeriodFilter, buttonTypeFilter, buttonClearFilters).forEach(action)
    }

    /**
     * There are two orders. When scrollBeforeSetData is set, the pager scrolls first and the data
     * is applied once the pager is idle. Otherwise the data is applied first and the scroll waits
     * for the next chart model build, so the target page exists. Nav buttons update in both cases.
     */
    private fun renderAnalytics(state: CardAnalyticsState) {
        if (state.scrollBeforeSetData) {
            if (state.doScroll) {
                binding.scrollAnalyticsCharts(state)
            }
            pagerIdleScrollListener.doOnIdle { renderAnalyticsState(state) }
        } else {
            renderAnalyticsState(state)
            if (state.doScroll) {
                chartsController.doOnNextModelsBuilt(ScrollReference(state, binding))
            }
        }
        updateNavButtons(state)
    }

    /**
     * The buttons fade only while the panel is expanded and visible. When collapsed, their
     * visibility changes at once.
     */
    private fun updateNavButtons(state: CardAnalyticsState) = with(binding) {
        if (containerAnalytics.isExpanded) {
            containerBackward.fade(state.backwardButtonVisible, duration = 200)
            containerForward.fade(state.forwardButtonVisible, duration = 200)
        } else {
            containerBackward.isVisible = state.backwardButtonVisible
            containerForward.isVisible = state.forwardButtonVisible
        }
    }

    /**
     * Chart and category data are applied together. The intro runs only when requested, when the
     * current period's state passes isContent, and when the panel is expanded; it reports back
     * through setCardAnalyticsIntroShownRequested.
     */
    private fun renderAnalyticsState(state: CardAnalyticsState) {
        chartsController.setData(state)
        renderCategoriesExpander(state)
        if (state.showIntro && state.currentPeriod.lcenState.isContent() && binding.containerAnalytics.isExpanded) {
            cardAnalyticsIntroController.runAnimations(
                state,
                viewModel::setCardAnalyticsIntroShownRequested
            )
        }
    }

    /**
     * The expander's visibility and its on/off label follow the analytics state before the
     * categories controller receives that state.
     */
    private fun renderCategoriesExpander(state: CardAnalyticsState) = with(binding) {
        buttonCategoriesExpander.apply {
            isVisible = state.isCategoriesExpanderVisible
            text = if (state.expandedCategories) {
                getString(R.string.card_analytics_categories_toggle_on)
            } else {
                getString(R.string.card_analytics_categories_toggle_off)
            }
        }
        categoriesController.setData(state)
    }

    /**
     * Wraps the scroll into a callback that runs after the next chart model build.
     */
    private fun ScrollReference(
        state: CardAnalyticsState,
        binding: FragmentCardTransactionsBinding
    ): () -> Unit = {
        binding.scrollAnalyticsCharts(state)
    }

    /**
     * Lets the events observer call onEvent through a plain function value.
     */
    private fun EventReference(fragment: CardTransactionsFragment): (Event) -> Unit = {
        fragment.onEvent(it)
    }

    /**
     * Scrolls smoothly only when the state asks for it and the panel is expanded; otherwise the
     * pager jumps straight to the page.
     */
    private fun FragmentCardTransactionsBinding.scrollAnalyticsCharts(state: CardAnalyticsState) {
        pagerAnalyticsCharts.setCurrentItem(
            state.position,
            state.smoothScroll && containerAnalytics.isExpanded
        )
    }

    private fun FragmentCardTransactionsBinding.scrollAnalyticsCharts(state: CardAnalyticsState, smoothScroll: Boolean) {
        pagerAnalyticsCharts.setCurrentItem(
            state.position,
            smoothScroll && containerAnalytics.isExpanded
        )
    }

    /**
     * A skeleton first in the models means the list is reloading, so it jumps to the top. A
     * skeleton last means the next page is loading, so it smooth-scrolls to that skeleton. If both
     * are true, the first case wins, and an empty list does nothing.
     */
    private fun scrollToSkeleton(models: List<EpoxyModel<*>>) {
        when {
            models.firstOrNull() is SkeletonViewModel_ -> {
                binding.recyclerTransactions.scrollToPositionSafe(0)
            }

            models.lastOrNull() is SkeletonViewModel_ -> {
                binding.recyclerTransactions.smoothScrollToPositionSafe(models.lastIndex)
            }
        }
    }
}
