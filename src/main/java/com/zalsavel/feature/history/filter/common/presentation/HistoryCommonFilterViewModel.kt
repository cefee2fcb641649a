/*
 * Backs a history filter screen that gathers category, period, product and transaction-type
 * choices, keeps them in a shared filters cache and hands them back as one result. Each change,
 * whether it comes from a sub-screen's result mediator or from a direct type pick, is written to
 * the cache first and then copied into a view state held in a MutableLiveData. Three
 * distinct-until-changed streams are derived from that state. Subscriptions to the sub-screens'
 * mediators and to the live product list start on the first ON_CREATE only and are handed to
 * autoDispose. Applying packs the cache's current values into a Quad for the result mediator and
 * then navigates back.
 */
package com.zalsavel.feature.history.filter.common.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.history.LocalHistoryNavigator
import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.common.presentation.filter.category.HistoryCategoryFilterResultMediator
import com.zalsavel.feature.history.common.presentation.filter.common.HistoryCommonFilterResultMediator
import com.zalsavel.feature.history.common.presentation.filter.period.HistoryPeriodFilterResultMediator
import com.zalsavel.feature.history.common.presentation.filter.products.HistoryProductsFilterResultMediator
import com.zalsavel.feature.history.filter.common.domain.HistoryFiltersCacheInteractor
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.history.list.domain.list.GetHistoryProductsLiveInteractor
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.legacy.util.rx.Quad
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject
import kotlin.ranges.ClosedRange

class HistoryCommonFilterViewModel @Inject constructor(
    private val args: HistoryCommonFilterFragmentArgs,
    private val filtersCache: HistoryFiltersCacheInteractor,
    private val localHistoryNavigator: LocalHistoryNavigator,
    private val resultMediator: HistoryCommonFilterResultMediator,
    private val getProductsLive: GetHistoryProductsLiveInteractor,
    private val periodFilterResultMediator: HistoryPeriodFilterResultMediator,
    private val productsFilterResultMediator: HistoryProductsFilterResultMediator,
    private val categoryFilterResultMediator: HistoryCategoryFilterResultMediator
) : BaseViewModel(), LifecycleObserver {

    /**
     * Built lazily from the cache, so the initial fields and the current fields start out equal.
     * The initial fields keep the values seen when the screen opened, while the others change with
     * each edit. showProductsFilter starts false until the live product list reports more than one
     * product.
     */
    private val defaultViewState: HistoryCommonFilterViewState by androidLazy {
        val selectedCategories = filtersCache.selectedCategoriesFilter
        val periodFilter = filtersCache.selectedPeriodFilter
        val productsFilter = normalizeProducts(filtersCache.selectedProductsFilter)
        val typeFilter = filtersCache.selectedTypeFilter
        HistoryCommonFilterViewState(
            initialSelectedCategories = selectedCategories,
            initialPeriodFilter = periodFilter,
            initialProductsFilter = productsFilter,
            initialTypeFilter = typeFilter,
            selectedCategories = selectedCategories,
            periodFilter = periodFilter,
            productsFilter = productsFilter,
            typeFilter = typeFilter,
            showProductsFilter = false
        )
    }

    /**
     * Reading defaultViewState here runs the lazy initializer as soon as the view model is
     * constructed.
     */
    private val viewStateLiveData = MutableLiveData(defaultViewState)

    /**
     * Each handler reads the current state through this property before copying it, and
     * publishState writes the new state back through it.
     */
    private var _viewState by viewStateLiveData.delegate()

    /**
     * Starts true and is cleared by the first viewCreated, so a later ON_CREATE, such as when the
     * view is recreated, does not subscribe a second time and duplicate every handler.
     */
    private var initialized = true

    val viewState: LiveData<HistoryCommonFilterViewState> =
        viewStateLiveData.distinctUntilChanged()

    /**
     * Reset availability is read from the cache, not from the emitted state. The state stream only
     * triggers the re-check, which works because every cache write in this class is followed by
     * publishState.
     */
    val isResetEnabled: LiveData<Boolean> =
        viewStateLiveData.map { !filtersCache.isDefault }.distinctUntilChanged()

    val isApplyEnabled: LiveData<Boolean> =
        viewStateLiveData.map { it.isApplyEnabled }.distinctUntilChanged()

    // The default product selection is shown as empty when no single product was passed in
    private fun normalizeProducts(productsList: List<ProductInfo>): List<ProductInfo> {
        val defaultSelectedProducts = filtersCache.defaultSelectedProducts
        return when {
            // List equality is structural. If the cache holds exactly the default list and
            // args.productId is null, an empty list is shown. If productId is set, the default
            // list is shown as is. Any other list passes through unchanged.
            productsList == defaultSelectedProducts -> when (args.productId) {
                null -> emptyList()
                else -> defaultSelectedProducts
            }
            else -> productsList
        }
    }

    private fun handleCategoryFilterResult(selectedCategories: List<HistoryTransactionCategory>) {
        filtersCache.selectedCategoriesFilter = selectedCategories
        publishState(_viewState.copy(selectedCategories = selectedCategories))
    }

    private fun handlePeriodFilterResult(periodFilter: Pair<PeriodFilter, ClosedRange<DateTime>>) {
        filtersCache.selectedPeriodFilter = periodFilter
        publishState(_viewState.copy(periodFilter = periodFilter))
    }

    private fun handleProductsList(productsList: List<ProductInfo>) {
        // Only toggles whether the products filter is visible: lists of 0 or 1 products give
        // false, and lists of 2 or more give true.
        publishState(_viewState.copy(showProductsFilter = productsList.size > 1))
    }

    private fun handleSelectedProductsList(productsList: List<ProductInfo>) {
        // The cache keeps the raw list while the state gets the normalized one, so applyRequested
        // returns the raw list even when the screen shows it as empty.
        filtersCache.selectedProductsFilter = productsList
        publishState(
            _viewState
                .copy(productsFilter = normalizeProducts(productsList))
        )
    }

    private fun publishState(state: HistoryCommonFilterViewState) {
        _viewState = state
    }

    /**
     * Four subscriptions are made here. Each handler runs for every emission, and errors are only
     * logged through Timber, with no change to the state.
     */
    private fun subscribeToSources() {
        autoDispose(
            productsFilterResultMediator
                .observe()
                .subscribe(::handleSelectedProductsList, Timber::e)
        )

        autoDispose(
            periodFilterResultMediator
                .observe()
                .subscribe(::handlePeriodFilterResult, Timber::e)
        )

        autoDispose(
            categoryFilterResultMediator
                .observe()
                .subscribe(::handleCategoryFilterResult, Timber::e)
        )

        autoDispose(
            getProductsLive()
                .subscribe(::handleProductsList, Timber::e)
        )
    }

    fun applyRequested() {
        // Values are taken from the cache rather than the view state, so the result holds the raw
        // product list. The result is returned before navigating back.
        resultMediator.returnResult(
            Quad(
                filtersCache.selectedCategoriesFilter,
                filtersCache.selectedPeriodFilter,
                filtersCache.selectedProductsFilter,
                filtersCache.selectedTypeFilter
            )
        )
        localHistoryNavigator.navigateBack()
    }

    fun chooseCategoriesRequested() {
        // The chosen categories come back later through categoryFilterResultMediator, which is
        // handled in handleCategoryFilterResult.
        localHistoryNavigator.pushCategoryFilterScreen(
            args.productId,
            true
        )
    }

    fun choosePeriodRequested() {
        // The cache's defaultPeriodStart is passed to the period screen, and the chosen period
        // comes back through periodFilterResultMediator.
        localHistoryNavigator.pushPeriodFilterScreen(
            args.productId,
            filtersCache.defaultPeriodStart,
            true
        )
    }

    fun chooseProductsRequested() {
        // The chosen products come back through productsFilterResultMediator and are normalized in
        // handleSelectedProductsList.
        localHistoryNavigator.pushProductsFilterScreen(
            args.productId,
            true
        )
    }

    fun chooseTypeRequested(typeFilter: TransactionsTypeFilterUiEntity) {
        filtersCache.selectedTypeFilter = typeFilter
        publishState(_viewState.copy(typeFilter = typeFilter))
    }

    fun resetRequested() {
        // Defaults are written to the cache first and then read back. Products are normalized the
        // same way as at start-up, so with no productId the default products show as empty.
        filtersCache.setDefaults()
        publishState(
            _viewState
                .copy(
                    selectedCategories = filtersCache.selectedCategoriesFilter,
                    periodFilter = filtersCache.selectedPeriodFilter,
                    productsFilter = normalizeProducts(filtersCache.selectedProductsFilter),
                    typeFilter = filtersCache.selectedTypeFilter
                )
        )
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun viewCreated() {
        // Guards against subscribing more than once per view model instance.
        if (initialized) {
            subscribeToSources()
            initialized = false
        }
    }
}
