/*
 * Shows the transaction history screen: a transaction list, an analytics charts pager with a
 * category list, and a row of filter buttons. User input goes to HistoryViewModel, and the view
 * model's observed states are drawn back into the view binding. The view model is assigned in
 * installScope, and the lazy Epoxy controllers read it when first accessed, so they must not be
 * touched before the scope is installed. onViewCreated creates the intro controllers, wires the
 * views and starts observing. onResume rebuilds the pull-to-refresh and load-more listeners each
 * time, and onPause cancels pending pager actions and intro animations.
 */
package com.zalsavel.feature.history.list.presentation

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
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.databinding.FragmentHistoryBinding
import com.zalsavel.feature.history.list.di.HistoryScope
import com.zalsavel.feature.history.list.presentation.analytics.HistoryAnalyticsCategoriesEpoxyController
import com.zalsavel.feature.history.list.presentation.analytics.HistoryAnalyticsChartsEpoxyController
import com.zalsavel.feature.history.list.presentation.list.HistoryEpoxyController
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.indexOrNull
import com.zalsavel.library.extensions.mapToUnit
import com.zalsavel.library.extensions.subscribe
import com.zalsavel.library.presentation.extensions.IdleScrollListener
import com.zalsavel.library.presentation.extensions.addTargetWithChildren
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.doOnScrolled
import com.zalsavel.library.presentation.extensions.fade
import com.zalsavel.library.presentation.extensions.idleScrollListener
import com.zalsavel.library.presentation.extensions.observeVisibleItemChanges
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.smoothScrollToPositionSafe
import com.zalsavel.library.presentation.extensions.toFragmentNavigatorExtra
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.lifecycle.autoDisposeWith
import com.zalsavel.library.presentation.lifecycle.lifecycleDisposable
import com.zalsavel.library.presentation.recycler.HeaderItemDecoration
import com.zalsavel.library.presentation.recycler.ResettableScrollListener
import com.zalsavel.library.presentation.recycler.resettableScrollListener
import com.zalsavel.library.presentation.system.rootView
import com.zalsavel.library.presentation.transition.ChangeBoundsAndText
import com.zalsavel.library.presentation.viewpager.stackFromEnd
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.library.resources.getString
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.layout.ExpandableLayout
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionItemViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionsHeaderViewModel_
import javax.inject.Inject
import timber.log.Timber

class HistoryFragment @Inject constructor(private val historyScope: HistoryScope) :
  BaseFragment(R.layout.fragment_history) {

  /**
   * Assigned inside the scope block of installScope and registered as an observer of the fragment
   * lifecycle, so it receives lifecycle callbacks on its own.
   */
  internal lateinit var viewModel: HistoryViewModel
  /**
   * Recreated on every onResume; calling reset() after a refresh or an error retry lets scrolling
   * to the end request more transactions again.
   */
  private lateinit var resettableScrollListener: ResettableScrollListener
  /**
   * Built in onViewCreated over the activity root view, so it can draw over the whole screen
   * rather than inside this fragment's layout.
   */
  internal lateinit var subscriptionIntroController: SubscriptionIntroController
  private lateinit var analyticsIntroController: AnalyticsIntroController
  /**
   * Assigned in setupClickListeners, which is the last call in onViewCreated. renderAnalyticsState
   * uses it to defer work until the pager stops scrolling, and onPause cancels that deferred work.
   */
  private lateinit var pagerIdleScrollListener: IdleScrollListener

  private val navArgs: HistoryFragmentArgs by navArgs()
  private val binding: FragmentHistoryBinding by viewBinding()
  /**
   * Bound to ON_PAUSE; the load-more subscription is attached here and built again in onResume, so
   * only one is active while resumed.
   */
  private val lifecycleDisposable = lifecycleDisposable(Lifecycle.Event.ON_PAUSE)

  /**
   * Retry reloads the data; clicks on the income and expenses chart backgrounds are handled by
   * filter actions that receive this fragment.
   */
  private val chartsController by androidLazy {
    HistoryAnalyticsChartsEpoxyController(
      onRetryClick = RefreshRequestedAdapter(viewModel),
      onIncomeBackgroundClick = IncomeFilterAction(this),
      onExpensesBackgroundClick = ExpensesFilterAction(this)
    )
  }
  /**
   * Item clicks add a category to the filter, and the clear action removes it through the view
   * model.
   */
  private val categoriesController by androidLazy {
    HistoryAnalyticsCategoriesEpoxyController(
      onItemClick = AddCategoryFilterReference(viewModel),
      onClearClick = viewModel::removeCategoryFromFilterRequested
    )
  }
  private val transactionsController by androidLazy {
    HistoryEpoxyController(
      onItemClick = ShowTransactionDetailsReference(viewModel),
      onRetryClick = RefreshRequestedAdapter(viewModel),
      onHintLinkClickListener = ShowProductsFilterReference(viewModel),
      onCloseHintClickListener = CloseTransactionsHintReference(viewModel)
    )
  }
  /**
   * Runs scrollOnModelsChanged each time the transactions controller builds a new model list.
   */
  private val interceptor = EpoxyController.Interceptor { scrollOnModelsChanged(it) }

  override fun installScope() {
    // The lambda runs with the scope as receiver, so getInstance resolves from it and the outer
    // fragment must be named explicitly to reach its lifecycle.
    historyScope.install(this, navArgs) {
      viewModel = getInstance(HistoryViewModel::class.java, null)
      this@HistoryFragment.lifecycle.addObserver(viewModel)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Called after the base cleanup so the view model learns the view is gone once the fragment
    // has released it.
    viewModel.viewDestroyed()
  }

  override fun onEvent(event: Event) {
    // Error events get a retry action that only resets the load-more listener, so the next scroll
    // to the end asks for the failed page again; every other event goes to the base handling.
    if (event is ErrorMessageEvent) {
      showError(
        getString(event.errorMessageResource),
        actionTitleId = R.string.transactions_error_try_again_title,
        action = { resettableScrollListener.reset() }
      )
    } else {
      super.onEvent(event)
    }
  }

  override fun onPause() {
    // Pending idle actions and running intro animations are cancelled before the base pause, so no
    // deferred analytics update or animation runs against a paused screen.
    pagerIdleScrollListener.cancelPendingAction()
    analyticsIntroController.cancelAnimations()
    subscriptionIntroController.cancelAnimations()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    setupRefresh()
    observeScrollToLoadMore()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The intro controllers need a ViewGroup to overlay, hence the cast of the activity root view.
    val rootView = requireActivity().rootView as ViewGroup
    analyticsIntroController = AnalyticsIntroController(rootView, binding.pagerAnalyticsCharts)
    subscriptionIntroController = SubscriptionIntroController(rootView, binding.recyclerTransactions)
    initViews()
    observe(viewModel.eventsQueue, ::onEvent)
    viewModel.filtersState.observe(viewLifecycleOwner, ::renderFilters)
    viewModel.periodTitle.observe(viewLifecycleOwner, ::renderPeriodTitle)
    viewModel.typeTitle.observe(viewLifecycleOwner, ::renderTypeTitle)
    viewModel.transactionsState.observe(viewLifecycleOwner, ::renderTransactions)
    viewModel.viewState.observe(viewLifecycleOwner, ::renderViewState)
    viewModel.analyticsState.observe(viewLifecycleOwner, ::renderAnalyticsState)
    setupClickListeners()
  }

  override val navigationArguments get() = navArgs

  /**
   * The expander button shows only when the state allows it for the current filters, and its label
   * switches between the on and off strings with expandedCategories.
   */
  private fun renderAnalyticsCategories(state: HistoryAnalyticsState, filtersState: HistoryFiltersState) = with(binding) {
    buttonCategoriesExpander.isVisible = state.isCategoriesExpanderVisible(filtersState)
    buttonCategoriesExpander.text = getString(
      if (state.expandedCategories) {
        R.string.history_analytics_categories_toggle_on
      } else {
        R.string.history_analytics_categories_toggle_off
      }
    )
    categoriesController.setData(state, filtersState)
  }

  private fun renderFilters(state: HistoryFiltersState) = with(binding) {
    buttonClearFilters.fade(state.isEnabled, 200L)
    buttonCommonFilter.isActive = state.isEnabled
    buttonPeriodFilter.isActive = state.isPeriodEnabled
    buttonProductsFilter.isVisible = state.isProductFilterVisible
    buttonTypeFilter.isActive = state.isTypeEnabled
    // The category button change runs in its own transition; showView also forces full opacity.
    withFiltersAnimation { buttonCategoryFilter.showView(state.isCategoryFilterVisible) }
    // The remaining button updates run in a second transition started after the first.
    withFiltersAnimation(FilterButtonsUpdater(binding, state, this@HistoryFragment))
  }

  private fun renderPeriodTitle(periodTime: String) {
    withFiltersAnimation {
      binding.buttonPeriodFilter.setText(periodTime.toTextResource())
    }
  }

  /**
   * The triple holds the list state, whether the skeleton is shown, and whether paging is enabled.
   * Any new list data ends the pull-to-refresh spinner.
   */
  private fun renderTransactions(transactions: Triple<HistoryTransactionsState, Boolean, Boolean>) {
    val (state, skeletonVisible, isPagingEnabled) = transactions
    binding.refresh.isRefreshing = false
    transactionsController.setData(state, skeletonVisible, isPagingEnabled)
    tryShowSubscriptionIntro(state)
  }

  private fun renderTypeTitle(typeRes: Int) {
    withFiltersAnimation {
      binding.buttonTypeFilter.setText(typeRes.toTextResource())
    }
  }

  /**
   * The pair is (expanded, enabled). For example, (true, false) expands the analytics block, dims
   * the search, expander, analytics and filter buttons to 0.3 alpha, disables them, and blocks
   * swiping in the charts pager.
   */
  private fun renderViewState(view: Pair<Boolean, Boolean>) = with(binding) {
    val (expanded, enabled) = view
    refresh.isEnabled = enabled
    containerAnalytics.setExpanded(expanded, true)
    containerSearch.setEnabledWithAlpha(enabled)
    analyticsExpander.setEnabledWithAlpha(enabled)
    containerAnalytics.setEnabledWithAlpha(enabled)
    pagerAnalyticsCharts.isUserInputEnabled = enabled
    containerForward.isEnabled = enabled
    containerBackward.isEnabled = enabled
    updateFilterButtons(binding) { filterButton ->
      filterButton.setEnabledWithAlpha(enabled)
    }
  }

  private fun View.showView(shown: Boolean) {
    isVisible = shown
    alpha = 1f
  }

  private fun View.setEnabledWithAlpha(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.3f
  }

  /**
   * The returned listener comes from setupTransactionsScrollListener as the last expression of
   * run; onViewCreated ignores it.
   */
  private fun setupClickListeners(): RecyclerView.OnScrollListener {
    return binding.run {
      pagerIdleScrollListener = pagerAnalyticsCharts.idleScrollListener()

      buttonCategoriesExpander.setOnSingleClickListener(viewModel::toggleCategoriesRequested)
      analyticsExpander.setOnSingleClickListener(viewModel::toggleAnalyticsRequested)
      buttonCommonFilter.setOnSingleClickListener(viewModel::showCommonFilterRequested)
      buttonPeriodFilter.setOnSingleClickListener(viewModel::showPeriodFilterPickerRequested)
      buttonProductsFilter.setOnSingleClickListener(viewModel::showProductsFilterRequested)
      buttonTypeFilter.setOnSingleClickListener(viewModel::showTypeFilterRequested)
      buttonCategoryFilter.setOnSingleClickListener(viewModel::showCategoryFilterRequested)
      buttonClearFilters.setOnSingleClickListener(viewModel::resetFiltersRequested)
      containerForward.setOnSingleClickListener(viewModel::incrementAnalyticsPositionRequested)
      containerBackward.setOnSingleClickListener(viewModel::decrementAnalyticsPositionRequested)

      // Every change of the visible chart page is reported with its position and whether the user
      // caused it; errors are only logged, and the subscription is auto-disposed.
      pagerAnalyticsCharts.observeVisibleItemChanges()
        .subscribe(
          { viewModel.setAnalyticsPositionRequested(it.position, it.isFromUser, false) },
          { Timber.e(it) }
        )
        .autoDispose()

      setupExpansionListener()
      setupTransactionsScrollListener()
    }
  }

  private fun setupExpansionListener() = with(binding) {
    // The expander follows the expansion fraction, so its animation stays in step with the layout
    // while it moves.
    containerAnalytics.setOnExpansionUpdateListener {
      analyticsExpander.jumpToFraction(it)
    }
    containerAnalytics.setOnStateUpdateListener {
      // Pull-to-refresh is allowed only when the analytics block is fully collapsed or fully
      // expanded, never while it animates.
      refresh.isEnabled = it == ExpandableLayout.State.COLLAPSED || it == ExpandableLayout.State.EXPANDED
      if (it == ExpandableLayout.State.COLLAPSING) {
        refresh.postActionDownMotionEvent()
      }
    }
  }

  /**
   * The listener is given a count of TransactionItemViewModel_ models, so headers, skeletons and
   * hints are not counted. Only positive emissions are passed on, turned into Unit, to
   * moreTransactionsRequested; an error in the stream shows a generic message.
   */
  private fun observeScrollToLoadMore() {
    resettableScrollListener = binding.recyclerTransactions.resettableScrollListener {
      transactionsController.adapter.copyOfModels.count { it is TransactionItemViewModel_ }
    }
    resettableScrollListener
      .asObservable()
      .filter { it > 0 }
      .mapToUnit()
      .subscribe(
        viewModel::moreTransactionsRequested,
        { showError(R.string.error_something_went_wrong) }
      )
      .autoDisposeWith(lifecycleDisposable)
  }

  private fun setupRefresh() {
    binding.refresh.setOnRefreshListener { onRefresh() }
  }

  /**
   * Resetting the scroll listener together with the refresh means paging starts again from the
   * reloaded list.
   */
  private fun onRefresh() {
    viewModel.refreshRequested()
    resettableScrollListener.reset()
  }

  private fun setupTransactionsScrollListener(): RecyclerView.OnScrollListener {
    return binding.run {
      // Accumulates vertical scroll across the listener's lifetime, and is zeroed only when it
      // triggers a collapse. For example, scrolling up 30 px and then down 40 px gives 10, which
      // is above 0, so the expanded analytics block is toggled closed.
      var scrolledY = 0
      recyclerTransactions.doOnScrolled { _, dy ->
        scrolledY += dy
        if (scrolledY > 0 && containerAnalytics.isExpanded) {
          scrolledY = 0
          viewModel.toggleAnalyticsRequested()
        }
      }
    }
  }

  private fun setupStickyHeaderDecoration(recyclerView: RecyclerView) {
    // Headers are recognised by the controller's isStickyHeader; the stream below maps pinned
    // positions back to adapter models.
    val decoration = HeaderItemDecoration(recyclerView, transactionsController::isStickyHeader)

    // Reports the title of the header currently pinned on top of the list
    decoration.headerChanges
      .distinctUntilChanged()
      .map { position -> transactionsController.adapter.copyOfModels[position] }
      .filter { model -> model is TransactionsHeaderViewModel_ }
      .cast(TransactionsHeaderViewModel_::class.java)
      .subscribe(
        { header -> viewModel.headerChanged(header.getTitle(recyclerView.context).toString()) },
        Timber::e
      )
      .autoDispose()

    recyclerView.addItemDecoration(decoration)
  }

  private fun tryShowSubscriptionIntro(state: HistoryTransactionsState) {
    // All four conditions must hold: the intro is requested, it is not already running, and both
    // the index and the entity are set.
    if (state.showSubIntro && !subscriptionIntroController.isRunning() && state.subTransactionIndex != null && state.subTransactionUiEntity != null) {
      // Waits for the models built from the data just set, because the adapter still holds the
      // previous list at this point.
      transactionsController.doOnNextModelsBuilt {
        val models = transactionsController.adapter.copyOfModels
        // The index counts transaction items only. For example, with models [header, item, item,
        // header, item] and index 2, the third item is picked, and the next step finds its adapter
        // position as 4.
        val item = models
          .filterIsInstance<TransactionItemViewModel_>()
          .getOrNull(state.subTransactionIndex)
          ?: return@doOnNextModelsBuilt
        val position = models.indexOrNull { model -> model == item } ?: return@doOnNextModelsBuilt
        // The animation starts before the next draw, once the list is laid out, so the target
        // row's view exists.
        binding.recyclerTransactions.doOnPreDraw {
          subscriptionIntroController.runAnimations(
            position,
            state.subTransactionUiEntity,
            SetSubscriptionIntroShown(viewModel)
          )
        }
      }
    }
  }

  /**
   * The transition targets the filter containers and every filter button with its children. It is
   * begun on the header controls before action runs, so the changes action makes are animated.
   */
  private fun withFiltersAnimation(action: () -> Unit) = with(binding) {
    val transition = ChangeBoundsAndText()
      .addTarget(containerScrollFilters)
      .addTarget(containerFilters)
    updateFilterButtons(binding) { filterButton ->
      transition.addTargetWithChildren(filterButton)
    }
    containerHeaderControls.beginDelayedTransition(transition)
    action()
  }

  private fun initViews() = with(binding) {
    recyclerTransactions.run {
      setController(this@HistoryFragment.transactionsController)
      // Removing before adding leaves exactly one registration of the interceptor if initViews
      // runs again with the same controller.
      this@HistoryFragment.transactionsController.removeInterceptor(interceptor)
      this@HistoryFragment.transactionsController.addInterceptor(interceptor)
      setupStickyHeaderDecoration(this)
    }
    pagerAnalyticsCharts.run {
      stackFromEnd = true
      adapter = chartsController.adapter
    }
    recyclerAnalyticsCategories.setController(categoriesController)
    // The back icon and the back press are used only when the bottom navigation is hidden;
    // otherwise the toolbar click does nothing.
    toolbar.init(
      getString(R.string.bank_product_transactions_title),
      if (navArgs.showBottomNavigation) null else R.drawable.icon_back,
      getColorFromAttr(R.attr.color_text_inverted)
    ) {
      if (!navArgs.showBottomNavigation) requireActivity().onBackPressed()
    }
    // The search container, icon, label, header and list are passed as shared elements for the
    // transition to the search screen.
    containerSearch.setOnSingleClickListener { _ ->
      viewModel.showSearchTransactionsScreenRequested(
        FragmentNavigatorExtras(
          containerSearch.toFragmentNavigatorExtra(),
          iconSearch.toFragmentNavigatorExtra(),
          textSearchLabel.toFragmentNavigatorExtra(),
          containerHeader.toFragmentNavigatorExtra(),
          recyclerTransactions.toFragmentNavigatorExtra()
        )
      )
    }
  }

  /**
   * Covers six buttons, including the clear button, and applies action to each in the listed
   * order.
   */
  private fun updateFilterButtons(binding: FragmentHistoryBinding, action: (View) -> Unit) = with(binding) {
    listOf(
      buttonCommonFilter,
      buttonPeriodFilter,
      buttonProductsFilter,
      buttonTypeFilter,
      buttonCategoryFilter,
      buttonClearFilters
    ).forEach(action)
  }

  // Keeps the loading skeleton in sight when it is added at the top or at the bottom of the list
  private fun scrollOnModelsChanged(it: List<EpoxyModel<*>>) {
    // A skeleton first in the list wins over one at the end: it jumps straight to the top, while
    // one at the end is scrolled to smoothly.
    when {
      it.firstOrNull() is SkeletonViewModel_ -> binding.recyclerTransactions.scrollToPositionSafe(0)
      it.lastOrNull() is SkeletonViewModel_ -> binding.recyclerTransactions.smoothScrollToPositionSafe(it.lastIndex)
    }
  }

  /**
   * While the analytics block is expanded the arrows fade over 200 ms; while it is collapsed they
   * change at once, since no one sees them.
   */
  private fun renderNavigationButtons(state: HistoryAnalyticsState) = with(binding) {
    if (containerAnalytics.isExpanded) {
      containerBackward.fade(state.backwardButtonVisible, 200L)
      containerForward.fade(state.forwardButtonVisible, 200L)
    } else {
      containerBackward.showView(state.backwardButtonVisible)
      containerForward.showView(state.forwardButtonVisible)
    }
  }

  private fun renderAnalyticsState(pairState: Pair<HistoryAnalyticsState, HistoryFiltersState>) = with(binding) {
    val (state, filtersState) = pairState
    // With scrollBeforeSetData, the pager moves first and the new data is applied only once it is
    // idle. Otherwise the data is applied first, and the scroll waits for the next built models so
    // the target page exists. The navigation arrows are updated at once in both cases.
    if (state.scrollBeforeSetData) {
      if (state.doScroll) {
        scrollAnalyticsCharts(state, this)
      }
      pagerIdleScrollListener.doOnIdle {
        applyAnalyticsState(state, filtersState, this)
      }
    } else {
      applyAnalyticsState(state, filtersState, this)
      if (state.doScroll) {
        chartsController.doOnNextModelsBuilt {
          scrollAnalyticsCharts(state, this)
        }
      }
    }
    renderNavigationButtons(state)
  }

  private fun scrollAnalyticsCharts(state: HistoryAnalyticsState, binding: FragmentHistoryBinding) = with(binding) {
    // Smooth scrolling is used only when the state asks for it and the analytics block is
    // expanded; otherwise the pager jumps.
    pagerAnalyticsCharts.setCurrentItem(state.position, state.smoothScroll && containerAnalytics.isExpanded)
  }

  private fun applyAnalyticsState(state: HistoryAnalyticsState, filtersState: HistoryFiltersState, binding: FragmentHistoryBinding) {
    chartsController.setData(state, filtersState)
    renderAnalyticsCategories(state, filtersState)
    // The analytics intro runs only when requested, when the current period has content, and when
    // the analytics block is expanded; the callback lets the view model record that it was shown.
    if (state.showIntro && state.currentPeriod.lcenState.isContent() && binding.containerAnalytics.isExpanded) {
      analyticsIntroController.runAnimations(state, filtersState, viewModel::setAnalyticsIntroShownRequested)
    }
  }
}
