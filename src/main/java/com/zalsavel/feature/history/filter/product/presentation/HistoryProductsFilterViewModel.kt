/*
 * Runs a product filter screen for history entries. When the view is created it loads one snapshot
 * of products and groups them into UI entities, using cached selections and the stored expand
 * state. That grouping is kept as both the default and the current selection. User actions replace
 * the whole view state with modified copies, and the two public LiveData streams emit only when
 * their part of that state changes. Applying the filter hands the selected products to the result
 * mediator. Until viewCreated has delivered products, the groups and product lists stay empty.
 */
package com.zalsavel.feature.history.filter.product.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.history.common.presentation.filter.products.HistoryProductsFilterResultMediator
import com.zalsavel.feature.history.filter.common.domain.HistoryFiltersCacheInteractor
import com.zalsavel.feature.history.filter.product.domain.HistoryProductFilterGroupStateInteractor
import com.zalsavel.feature.history.filter.product.domain.HistoryProductFilterGroupType
import com.zalsavel.feature.history.filter.product.presentation.model.HistoryProductFilterGroupUiEntity
import com.zalsavel.feature.history.filter.product.presentation.model.groupToUiEntities
import com.zalsavel.feature.history.list.domain.list.GetHistoryProductsLiveInteractor
import com.zalsavel.feature.history.list.presentation.list.mappers.filterActive
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.contains
import com.zalsavel.library.extensions.modifyEachIf
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class HistoryProductsFilterViewModel @Inject constructor(
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val productsLiveInteractor: GetHistoryProductsLiveInteractor,
    private val resultMediator: HistoryProductsFilterResultMediator,
    private val groupStateInteractor: HistoryProductFilterGroupStateInteractor,
    private val filtersCacheInteractor: HistoryFiltersCacheInteractor
) : BaseViewModel(), LifecycleObserver {

    private val initialState by androidLazy {
        HistoryProductsFilterViewState(emptyList(), emptyList(), emptyList(), false, true)
    }
    private val viewStateLiveData = MutableLiveData(initialState)
    private var viewState by delegate(viewStateLiveData)
    /**
     * The groups stream holds the groups together with the active-products selected and visible
     * flags; distinctUntilChanged means a change to isApplyEnabled alone does not re-emit the
     * groups.
     */
    private val groupsStateLiveData =
        viewStateLiveData.map { Triple(it.groups, it.isActiveProductsSelected(), it.isActiveProductsVisible) }.distinctUntilChanged()
    private val applyButtonStateLiveData =
        viewStateLiveData.map { it.isApplyEnabled }.distinctUntilChanged()
    val groupsState: LiveData<Triple<List<HistoryProductFilterGroupUiEntity>, Boolean, Boolean>>
        get() = groupsStateLiveData
    val applyButtonState: LiveData<Boolean>
        get() = applyButtonStateLiveData

    /**
     * This returns false for an empty group list or when no product in any group is selected.
     */
    private fun hasSelectedProduct(groups: List<HistoryProductFilterGroupUiEntity>): Boolean {
        return groups.asSequence()
            .flatMap { it.products.asSequence() }
            .any { it.isSelected }
    }

    /**
     * Only the ids of selected entries are collected here; the result is built from the full
     * product list, so it keeps that list's order.
     */
    fun applyFiltersRequested() {
        val selectedProductsIds = viewState.groups.asSequence()
            .flatMap { it.products.asSequence() }
            .filter { it.isSelected }
            .map { it.productId }
            .toList()
        // Example: with products A, B and C, and B and C selected in any groups, the result is [B,
        // C].
        resultMediator.returnResult(viewState.products.filter { it.id in selectedProductsIds })
    }

    fun groupToggleRequested(groupType: HistoryProductFilterGroupType) {
        // The interactor's toggle runs before the local isExpanded flip, and viewCreated reads
        // groupStateInteractor::get when it builds the groups.
        groupStateInteractor.toggle(groupType)
        viewState = viewState.copy(
            groups = viewState.groups.modifyEachIf({ it.type == groupType }) {
                it.copy(isExpanded = !it.isExpanded)
            }
        )
    }

    fun itemSelectRequested(productId: String) {
        // Every group containing the id is updated, so a product listed in two groups flips in
        // both.
        val updatedGroups = viewState.groups.modifyEachIf({ group -> group.products.contains { it.productId == productId } }) { productGroup ->
            productGroup.copy(
                products = productGroup.products.modifyEachIf({ it.productId == productId }) {
                    it.copyWithSelection(!it.isSelected)
                }
            )
        }

        viewState = viewState.copy(
            groups = updatedGroups,
            isApplyEnabled = updatedGroups != viewState.defaultSelection && hasSelectedProduct(updatedGroups)
        )
    }

    fun toggleActiveProductsRequested() {
        // The target value is the opposite of the current combined flag, so one call selects all
        // products in the matching groups and the next call clears them.
        val toggledValue = !viewState.isActiveProductsSelected()
        val updatedGroups = viewState.groups.modifyEachIf({ it.type in
            activeProductsTypes
        }) { productGroup ->
            productGroup.copy(products = productGroup.products.map { it.copyWithSelection(toggledValue) })
        }
        viewState = viewState.copy(
            groups = updatedGroups,
            isApplyEnabled = updatedGroups != viewState.defaultSelection && hasSelectedProduct(updatedGroups)
        )
    }

    /**
     * Because of firstOrError only the first emission is used, so products that change later are
     * not reflected here. Errors are only logged.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun viewCreated() {
        productsLiveInteractor()
            .firstOrError()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { productsList ->
                    val selectedProductIds =
                        filtersCacheInteractor.selectedProductsFilter.map { it.id }

                    val historyGroups =
                        productsList.groupToUiEntities(resourceReader, selectedProductIds, groupStateInteractor::get)
                    // Apply starts disabled because groups equal the default. The active-products
                    // control is visible only when filterActive leaves at least one product.
                    viewState = viewState.copy(
                        products = productsList,
                        defaultSelection = historyGroups,
                        groups = historyGroups,
                        isApplyEnabled = false,
                        isActiveProductsVisible = productsList.filterActive().isNotEmpty()
                    )
                },
                Timber::e
            )
            .autoDispose()
    }
}
