/*
 * Shows the list of finished currency exchange orders, with period, type and clear filter buttons,
 * pull-to-refresh, paging and a sticky section header. The view model drives the screen through
 * three observed states and an event queue: ordersState feeds the Epoxy controller, filtersState
 * restyles the filter buttons, periodTitle animates the period button text, and events open the
 * filter sheets or the date picker. User actions go back as view model calls. The refresh and
 * paging listeners are attached in onResume, and the paging subscription is cleared on pause, so
 * paging requests are only made while the fragment is resumed. An Epoxy interceptor scrolls the
 * list whenever a skeleton model appears at the start or end of the models.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.button.MaterialButton
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.currencyexchange.orders.databinding.FragmentCurrencyExchangeFinishedOrdersBinding
import com.zalsavel.feature.currencyexchange.orders.di.CurrencyExchangeFinishedOrdersScope
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter.TypeFilterBottomSheetState
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter.showTypeFilterDialog
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.util.createPickDateDialog
import com.zalsavel.library.presentation.extensions.fade
import com.zalsavel.library.presentation.extensions.endTransitions
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import com.zalsavel.library.presentation.extensions.updateIconAndTextTintRes
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.smoothScrollToPositionSafe
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.lifecycle.lifecycleDisposable
import com.zalsavel.library.presentation.lifecycle.autoDisposeWith
import com.zalsavel.library.presentation.recycler.HeaderItemDecoration
import com.zalsavel.library.presentation.recycler.ResettableScrollListener
import com.zalsavel.library.presentation.recycler.resettableScrollListener
import com.zalsavel.library.presentation.transition.ChangeBoundsAndText
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getColorStateList
import com.zalsavel.shared.filter.period.presentation.showPeriodFilterDialog
import com.zalsavel.uicomponent.feature.currencyexchangeorders.CurrencyExchangeOrderHeaderViewModel_
import com.zalsavel.uicomponent.feature.currencyexchangeorders.FinishedOrderViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import timber.log.Timber
import javax.inject.Inject

/**
 * viewModel is a lateinit assigned only inside installScope, so every use of it, including the
 * controller callbacks below, depends on installScope having run first.
 */
class CurrencyExchangeFinishedOrdersFragment @Inject constructor(
    private val scope: CurrencyExchangeFinishedOrdersScope
) : BaseFragment(R.layout.fragment_currency_exchange_finished_orders) {

    private val binding by ViewBindingDelegate(this, FragmentCurrencyExchangeFinishedOrdersBinding::class) { view }

    /**
     * Cleared on ON_PAUSE while setupListScrollListener subscribes again on every onResume, so
     * only one paging subscription is live per resumed period and they do not pile up across
     * resumes.
     */
    private val lifecycleDisposable = lifecycleDisposable(clearOnEvent = Lifecycle.Event.ON_PAUSE)

    /**
     * The lambdas read viewModel only when invoked, so building the controller before the lateinit
     * is assigned does not throw.
     */
    private val epoxyController = CurrencyExchangeFinishedOrdersEpoxyController(
        onItemClick = { viewModel.showOrderInfoRequested(it) },
        onRetryClick = { viewModel.retryLoadOrders() }
    )

    private lateinit var viewModel: CurrencyExchangeFinishedOrdersViewModel

    private lateinit var resettableScrollListener: ResettableScrollListener

    /**
     * super handles the base events first; events this when does not match are ignored here.
     */
    override fun onEvent(event: Event) {
        super.onEvent(event)
        when (event) {
            is CurrencyExchangeFinishedOrdersEvent.ShowStatusFilterSelector -> showTypeFilterDialog(event.state)
            is CurrencyExchangeFinishedOrdersEvent.ShowPeriodFilterSelector -> showPeriodFilterDialog()
            is CurrencyExchangeFinishedOrdersEvent.ShowDatePicker -> showDatePicker(event.config)
        }
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(CurrencyExchangeFinishedOrdersViewModel::class.java, null)
        }
    }

    /**
     * Both listeners are attached on every resume, and resettableScrollListener is first assigned
     * here, so onRefreshRequested can only rely on it because the refresh listener is attached in
     * the same call.
     */
    override fun onResume() {
        super.onResume()
        setupRefresh()
        setupListScrollListener()
    }

    /**
     * Receives the final model list of each controller build, before it is applied to the adapter.
     */
    private val modelInterceptor = EpoxyController.Interceptor { onModelsChanged(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(this, viewModel.eventsQueue, ::onEvent)
        viewModel.periodTitle.observe(viewLifecycleOwner) { updatePeriodTitle(it) }
        viewModel.filtersState.observe(viewLifecycleOwner) { updateFilterButtons(it) }
        viewModel.ordersState.observe(viewLifecycleOwner) { renderOrdersState(it) }
        initViews()
        setupFilterButtons()
    }

    private fun initViews() {
        with(binding) {
            toolbar.init(getString(R.string.currency_exchange_orders_history_title))
            toolbar.updateTint(getColor(R.color.white))
            recyclerOrders.setController(epoxyController)
            // Removing before adding keeps a single registration when the view is recreated but
            // this fragment and its controller are kept.
            epoxyController.removeInterceptor(modelInterceptor)
            epoxyController.addInterceptor(modelInterceptor)
            setupStickyHeader(recyclerOrders)
        }
    }

    private fun renderOrdersState(state: OrdersState) {
        with(binding) {
            // The refresher is only stopped when the state asks for it, while the new data is
            // always handed to the controller.
            if (state.hideRefresher) {
                refresh.isRefreshing = false
            }
        }
        epoxyController.setData(state)
    }

    private fun updatePeriodTitle(title: String) = with(binding) {
        // All three filter buttons are targets because new period text can resize the period
        // button and shift its neighbours.
        val transition = ChangeBoundsAndText().apply { forEachFilterButton { addTarget(it) } }
        // Ends any transition still running so a quick second title change starts from the current
        // layout.
        containerHeader.endTransitions()
        containerHeader.beginDelayedTransition(transition)
        buttonPeriodFilter.text = title
    }

    private fun forEachFilterButton(block: (View) -> Unit) = with(binding) {
        listOf(buttonPeriodFilter, buttonTypeFilter, buttonClearFilters).forEach(block)
    }

    private fun updateFilterButtons(state: OrdersFilterState) = with(binding) {
        // The clear button is shown or hidden with a fade of 200L depending on state.isEnabled(),
        // and each filter button takes the active or inactive tint on its own flag.
        buttonClearFilters.fade(state.isEnabled(), 200L)
        if (state.isPeriodEnabled()) applyActiveButtonStyle(buttonPeriodFilter) else applyInactiveButtonStyle(buttonPeriodFilter)
        if (state.isStatusEnabled()) applyActiveButtonStyle(buttonTypeFilter) else applyInactiveButtonStyle(buttonTypeFilter)
    }

    private fun applyInactiveButtonStyle(button: MaterialButton) = with(button) {
        updateIconAndTextTintRes(R.color.card_analytics_buttons_inactive_text_color)
        backgroundTintList = getColorStateList(R.color.card_analytics_buttons_inactive_color)
    }

    private fun applyActiveButtonStyle(button: MaterialButton) = with(button) {
        updateIconAndTextTintRes(R.color.card_analytics_buttons_active_text_color)
        backgroundTintList = getColorStateList(R.color.card_analytics_buttons_active_color)
    }

    private fun setupFilterButtons() = with(binding) {
        buttonTypeFilter.setOnSingleClickListener { viewModel.showTypeFilterPickerRequested() }
        buttonPeriodFilter.setOnSingleClickListener { viewModel.showPeriodFilterPickerRequested() }
        buttonClearFilters.setOnSingleClickListener { viewModel.resetFiltersRequested() }
    }

    private fun setupRefresh() = with(binding) {
        refresh.setOnRefreshListener { onRefreshRequested() }
    }

    private fun setupListScrollListener() = with(binding) {
        // Counts only order rows, leaving out headers and skeletons; for example, 20 orders under
        // 3 headers with a trailing skeleton gives 20.
        resettableScrollListener = recyclerOrders.resettableScrollListener {
            epoxyController.adapter.copyOfModels.filterIsInstance<FinishedOrderViewModel_>().size
        }
        // An error ends this subscription, so no further paging requests are made from scrolling
        // until the next onResume subscribes again.
        resettableScrollListener.asObservable()
            .subscribe(
                { onMoreTransactionsRequested(it) },
                ::onListLoadError
            ).autoDisposeWith(lifecycleDisposable)
    }

    /**
     * The count from the listener is not passed on; the view model decides which page to load
     * next.
     */
    private fun onMoreTransactionsRequested(number: Int) {
        viewModel.moreTransactionsRequested()
    }

    /**
     * Any error from the scroll stream shows the same generic message.
     */
    private fun onListLoadError(error: Throwable) {
        showError(R.string.error_something_went_wrong)
    }

    /**
     * The listener is reset after asking for a refresh so that scrolling the reloaded list can
     * trigger paging again from the start.
     */
    private fun onRefreshRequested() {
        viewModel.refreshRequested()
        resettableScrollListener.reset()
    }

    private fun showTypeFilterDialog(state: TypeFilterBottomSheetState) {
        showTypeFilterDialog(state, viewModel::filterByTypeRequested)
    }

    private fun showPeriodFilterDialog() {
        showPeriodFilterDialog(viewModel::filterByPeriodRequested, viewModel::showPeriodFilterDatePickerRequested)
    }

    /**
     * A null config shows no dialog.
     */
    private fun showDatePicker(config: DatePickerDialogConfigUiEntity?) {
        config?.let {
            requireContext()
                .createPickDateDialog(it)
                .show()
        }
    }

    // Keeps the loading skeleton visible: jumps to the top on reload, scrolls to the end while paging.
    private fun onModelsChanged(models: MutableList<EpoxyModel<*>>) {
        // The first-position check wins, so a list holding only a skeleton, where it is both first
        // and last, jumps to 0 instead of smooth scrolling.
        when {
            models.firstOrNull() is SkeletonViewModel_ -> binding.recyclerOrders.scrollToPositionSafe(0)
            models.lastOrNull() is SkeletonViewModel_ -> binding.recyclerOrders.smoothScrollToPositionSafe(models.lastIndex)
        }
    }

    private fun setupStickyHeader(recyclerView: RecyclerView) {
        // Lets the decoration tell which adapter positions are headers.
        val headerTypeCallback = epoxyController::isHeader
        val headerTitles = HeaderItemDecoration(recyclerView, headerTypeCallback)
        // Emits header positions; repeats of the same position are dropped, each position is
        // looked up in the current model copy, and only header models pass on to report their
        // title to the view model, with errors logged by Timber.
        headerTitles.headerChanges
            .distinctUntilChanged()
            .map(::getModelAtPosition)
            .filter { it is CurrencyExchangeOrderHeaderViewModel_ }
            .cast(CurrencyExchangeOrderHeaderViewModel_::class.java)
            .subscribe(
                {
                    // getTitle takes the context, so the title is resolved here before being
                    // passed on as a plain string.
                    val title = it.getTitle(recyclerView.context).toString()
                    viewModel.headerChanged(title)
                },
                Timber::e
            )
            .let { it.autoDispose() }
        // The decoration is added after its stream is subscribed, so header changes it emits are
        // not missed.
        recyclerView.addItemDecoration(headerTitles)
    }

    /**
     * Reads from the adapter's copy of the models, so the position must fall inside the list that
     * is currently displayed.
     */
    private fun getModelAtPosition(position: Int) = epoxyController.adapter.copyOfModels[position]
}
