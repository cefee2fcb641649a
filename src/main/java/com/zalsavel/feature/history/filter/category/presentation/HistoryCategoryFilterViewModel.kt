/*
 * Holds the state of the category filter screen. It loads transaction categories and narrows them
 * by the cached product and type filters. It tracks which categories the user selects, also within
 * a text search, and returns the chosen set through resultMediator before navigating back. All
 * changes produce a new HistoryCategoryFilterViewState in viewStateLiveData, and the public
 * LiveData fields are derived from it. viewCreated must run, through lifecycle registration,
 * before any categories appear.
 */
package com.zalsavel.feature.history.filter.category.presentation

import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import kotlin.comparisons.compareByDescending
import kotlin.comparisons.thenBy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.flatMapContent
import com.zalsavel.base.domain.extensions.mapStateError
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.history.LocalHistoryNavigator
import com.zalsavel.feature.history.common.presentation.SelectableUiEntity
import com.zalsavel.feature.history.common.presentation.filter.category.HistoryCategoryFilterResultMediator
import com.zalsavel.feature.history.common.presentation.mapConnectionThrowable
import com.zalsavel.feature.history.filter.category.presentation.model.toSelectableUiEntities
import com.zalsavel.feature.history.filter.common.domain.HistoryFiltersCacheInteractor
import com.zalsavel.feature.history.list.domain.analytics.GetTransactionCategoriesInteractor
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.modifyEachIf
import com.zalsavel.library.extensions.anyWordStartsWith
import java.util.LinkedHashSet
import javax.inject.Inject
import kotlin.Triple
import kotlin.Unit
import timber.log.Timber

/**
 * Orders categories by higher priority first, then alphabetically by value: priority 2 "Taxi"
 * comes before priority 1 "Cafe", and two priority-1 entries sort as "Cafe", "Gym".
 */
val CATEGORIES_COMPARATOR = compareByDescending<HistoryTransactionCategory> {
    it.priority
}.thenBy {
    it.value
}

class HistoryCategoryFilterViewModel @Inject constructor(
    private val navigator: LocalHistoryNavigator,
    private val threadScheduler: ThreadScheduler,
    private val filtersCache: HistoryFiltersCacheInteractor,
    private val getCategories: GetTransactionCategoriesInteractor,
    private val resultMediator: HistoryCategoryFilterResultMediator
) : BaseViewModel(), LifecycleObserver {

    // region private properties
    private val initialState = androidLazy {
        // The screen starts in Loading with no categories and an empty query until the first load
        // completes.
        HistoryCategoryFilterViewState(
            defaultCategories = emptyList(),
            initialCategories = emptyList(),
            categories = emptyList(),
            foundCategories = emptyList(),
            lcenState = LcenState.Loading,
            query = ""
        )
    }
    private val viewStateLiveData = MutableLiveData(initialViewState())
    /**
     * setState and currentState go through this delegated property over viewStateLiveData, while
     * loaded results are set on the LiveData directly.
     */
    private var _viewState by delegate(viewStateLiveData)
    // endregion

    // region states observable
    val categoriesState: LiveData<Triple<Boolean, List<SelectableUiEntity<HistoryTransactionCategory>>, LcenState<Unit>>> = viewStateLiveData.map {
        // The first value tells the view whether a search is active; the list is whichever of
        // categories or foundCategories visibleCategories picks.
        Triple(it.query.isNotEmpty(), visibleCategories(it), it.lcenState)
    }.distinctUntilChanged()
    val queryState: LiveData<String> = viewStateLiveData
        .map { it.query }
        .distinctUntilChanged()
    /**
     * The reset button shows once the selection differs from defaultCategories, in which every
     * category is selected.
     */
    val isResetButtonVisibleState: LiveData<Boolean> = viewStateLiveData.map { !it.isDefault() }.distinctUntilChanged()
    /**
     * Apply needs at least one selected category and a selection different from the one loaded
     * from the filter cache.
     */
    val isApplyButtonEnabledState: LiveData<Boolean> = viewStateLiveData.map { it.categories.any(SelectableUiEntity<*>::isSelected) && !it.isInitial() }
        .distinctUntilChanged()
    // endregion

    // region private methods
    private fun filterCategories(state: HistoryCategoryFilterViewState, query: String): List<SelectableUiEntity<HistoryTransactionCategory>> {
        // Selection is taken from the full categories list, so ticks made before or during a
        // search survive a new query.
        val selectedCategories = state.categories
            .filter(SelectableUiEntity<*>::isSelected)
            .map { it.model.code }
        // Matching starts from defaultCategories so the result keeps the sorted order; each
        // match's isSelected is then replaced with its current selection.
        return state.defaultCategories.mapNotNull { category ->
            val startsWith = category.model.value.startsWith(query, ignoreCase = true)
            val anyWordStartsWith = category.model.value.anyWordStartsWith(query, ignoreCase = true)
            if (startsWith || anyWordStartsWith) category.copy(isSelected = category.model.code in selectedCategories) else null
        }
    }

    private fun initialViewState(): HistoryCategoryFilterViewState = initialState.value

    private fun currentState(): HistoryCategoryFilterViewState = _viewState

    /**
     * A blank query shows the full list; otherwise only the search matches are shown.
     */
    private fun visibleCategories(state: HistoryCategoryFilterViewState): List<SelectableUiEntity<HistoryTransactionCategory>> = if (state.query.isBlank()) {
        state.categories.toList()
    } else {
        state.foundCategories.toList()
    }

    private fun mapToViewState(state: LcenState<List<HistoryTransactionCategory>>): HistoryCategoryFilterViewState {
        val selectedCategories = filtersCache.selectedCategoriesFilter
        val selectedTypeFilter = filtersCache.selectedTypeFilter
        val selectedProductTypes = filtersCache.selectedProductsFilter
            .mapTo(LinkedHashSet()) { it.productType }
        // Non-content states give an empty list, so an error still produces a state with empty
        // category lists.
        val allCategories = state.asContentOrNull().orEmpty()
            .asSequence()
            .filter { matchesProducts(it, selectedProductTypes) }
            .filter { matchesType(it, selectedTypeFilter) }
            .sortedWith(CATEGORIES_COMPARATOR)
        val defaultSelectedCodes = allCategories.map { it.code }
        // An empty cached selection means no category filter, which here is treated as every
        // category selected.
        val explicitSelectedCodes = selectedCategories.asSequence().map { it.code }.ifEmpty { defaultSelectedCodes }
        // Both lists are built from the same filtered, sorted categories and differ only in which
        // entries are selected.
        val defaultSelectedCategories = allCategories.toSelectableUiEntities(defaultSelectedCodes)
        val explicitSelectedCategories = allCategories.toSelectableUiEntities(explicitSelectedCodes)
        // copy keeps the current query and foundCategories, so only the loaded lists and the load
        // state are replaced.
        return currentState().copy(
            defaultCategories = defaultSelectedCategories,
            initialCategories = explicitSelectedCategories,
            categories = explicitSelectedCategories,
            lcenState = state.mapContentUnit(),
        )
    }

    private fun matchesProducts(category: HistoryTransactionCategory, selectedProducts: Set<HistoryProductType>): Boolean {
        return when {
            // With no product filter every category passes; otherwise a category needs at least
            // one product type in common with the filter.
            selectedProducts.isEmpty() -> true
            else -> category.productTypes.any(selectedProducts::contains)
        }
    }

    private fun matchesType(category: HistoryTransactionCategory, typFilter: TransactionsTypeFilterUiEntity): Boolean {
        return when (typFilter) {
            TransactionsTypeFilterUiEntity.INCOME -> category.type.isIncomeOrCommon()
            TransactionsTypeFilterUiEntity.EXPENSES -> category.type.isExpensesOrCommon()
            TransactionsTypeFilterUiEntity.ALL -> true
        }
    }

    /**
     * Single-code form of updateCategoriesSelection.
     */
    private fun updateCategorySelection(
        categories: List<SelectableUiEntity<HistoryTransactionCategory>>,
        isSelected: Boolean,
        category: String
    ): List<SelectableUiEntity<HistoryTransactionCategory>> = updateCategoriesSelection(categories, isSelected, listOf(category))

    private fun updateCategoriesSelection(
        categories: List<SelectableUiEntity<HistoryTransactionCategory>>,
        isSelected: Boolean,
        categoriesCode: List<String>
    ): List<SelectableUiEntity<HistoryTransactionCategory>> = categories.modifyEachIf(
        { it.model.code in categoriesCode },
        { it.copy(isSelected = isSelected) }
    )

    private fun setState(state: HistoryCategoryFilterViewState) {
        _viewState = state
    }
    // endregion

    // region public methods
    fun applyRequested() {
        when {
            // If every category is selected, an empty list is returned, meaning no category
            // filter; otherwise the selected models are returned in list order.
            currentState().categories.all(SelectableUiEntity<*>::isSelected) -> resultMediator.returnResult(emptyList())
            else -> resultMediator.returnResult(currentState().categories.mapNotNull { if (it.isSelected) it.model else null })
        }
        navigator.navigateBack()
    }

    fun categorySelectRequested(code: String, isSelected: Boolean) {
        val state = currentState()
        // "all_categories" is the same code the Epoxy controller gives its select-all row.
        val newState = if (code == "all_categories") {
            if (state.query.isBlank()) {
                // With no search, select-all toggles every category; foundCategories is left alone
                // because it is not shown.
                val categories = state.categories.map { it.copy(isSelected = isSelected) }
                state.copy(categories = categories)
            } else {
                // During a search, select-all toggles only the matched codes, in both lists, so
                // categories hidden by the search keep their selection.
                val categoriesCodes = state.foundCategories.map { it.model.code }
                val categories = updateCategoriesSelection(state.categories, isSelected, categoriesCodes)
                val foundCategories = updateCategoriesSelection(state.foundCategories, isSelected, categoriesCodes)
                state.copy(categories = categories, foundCategories = foundCategories)
            }
        } else {
            // Both lists are updated so the search results and the full list agree on this code.
            val categories = updateCategorySelection(state.categories, isSelected, code)
            val foundCategories = updateCategorySelection(state.foundCategories, isSelected, code)
            state.copy(categories = categories, foundCategories = foundCategories)
        }
        setState(newState)
    }

    fun loadCategoriesRequested() {
        getCategories(skipCache = false)
            .toLcenEventObservable()
            .flatMapContent { categories ->
                when {
                    // An empty category list is turned into an error, so the screen shows the
                    // error view rather than an empty list.
                    categories.isEmpty() -> LcenState.Error(IllegalStateException("empty list"))
                    else -> LcenState.Content(categories)
                }
            }
            .mapStateError(Throwable::mapConnectionThrowable)
            .map(::mapToViewState)
            .scheduleIoToUi(threadScheduler)
            .subscribe(viewStateLiveData::setValue, Timber::e)
            .autoDispose()
    }

    fun queryChanged(query: String) {
        val state = currentState()
        // The query is trimmed before comparing, so "  taxi " and "taxi" count as the same query
        // and the early return skips any rework.
        val trimmedQuery = query.trim()
        if (trimmedQuery == state.query) {
            return
        }
        val foundCategories = filterCategories(state, trimmedQuery)
        val newState = state.copy(
            query = trimmedQuery,
            foundCategories = foundCategories,
            lcenState = if (foundCategories.isEmpty()) {
                LcenState.None
            } else {
                LcenState.Content(Unit)
            }
        )
        setState(newState)
    }

    fun resetRequested() {
        val state = currentState()
        // Reset selects everything in both lists, which is the selection defaultCategories holds.
        val initialCategories = state.categories.map { it.copy(isSelected = true) }
        val foundCategories = state.foundCategories.map { it.copy(isSelected = true) }
        val newState = state.copy(categories = initialCategories, foundCategories = foundCategories)
        setState(newState)
    }
    // endregion

    // region lifecycle methods
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun viewCreated() {
        // Loading is started from ON_CREATE, so it runs only when this object is registered as an
        // observer of a lifecycle.
        loadCategoriesRequested()
    }
    // endregion
}
