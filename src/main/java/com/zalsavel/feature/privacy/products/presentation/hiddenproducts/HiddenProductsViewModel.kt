/*
 * Presentation state for a screen of private products in two lists: one built by filtering
 * allProductWidgets through filterHiddenWidgets, the other by filtering archivedProductWidgets
 * through filterArchivedWidgets. All state lives in one HiddenProductsState held by stateLiveData,
 * and the four LiveData streams shown to the view are derived from it. Widget events feed back
 * into that state, re-filtering a list on Update. Refreshing both widget lists drives the
 * isRefreshing flag, and lifecycle pause, resume and clearing are passed on to every widget.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.distinctUntilChanged
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.feature.privacy.products.di.AllPrivateProductsListWidgets
import com.zalsavel.feature.privacy.products.di.ArchivedProductsListWidgets
import com.zalsavel.feature.privacy.products.domain.FilterArchivedProductsWidgetsInteractor
import com.zalsavel.feature.privacy.products.domain.FilterHiddenProductsWidgetsInteractor
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

internal class HiddenProductsViewModel @Inject constructor(
    private val filterArchivedWidgets: FilterArchivedProductsWidgetsInteractor,
    private val filterHiddenWidgets: FilterHiddenProductsWidgetsInteractor,
    @AllPrivateProductsListWidgets private val allProductWidgets: List<ProductsListWidget>,
    @ArchivedProductsListWidgets private val archivedProductWidgets: List<ProductsListWidget>
) : BaseViewModel(), LifecycleObserver {

    /**
     * Seeded at construction with lists that are already filtered, so observers get widgets before
     * any refresh finishes.
     */
    private val stateLiveData = MutableLiveData(createInitialState())

    // region[LiveData]

    private val showModalProgressLiveData = stateLiveData
            .map { it.showModalProgress }
            .distinctUntilChanged()

    private val refreshingLiveData = stateLiveData
        .map { it.isRefreshing }
        .distinctUntilChanged()

    /**
     * Keyed on the products sub-state rather than the whole state, so toggling progress or
     * refreshing does not re-emit the widget list.
     */
    private val productWidgetsLiveData = stateLiveData
        .distinctUntilChanged { state -> state.products }
        .map { it.products.widgets }

    /**
     * Same keying as above, for the archived list.
     */
    private val archivedProductWidgetsLiveData = stateLiveData
        .distinctUntilChanged { state -> state.archivedProducts }
        .map { it.archivedProducts.widgets }

    // endregion

    private var state by delegate(stateLiveData)

    /**
     * Subscription comes first so the handlers are attached before the first, non-forced refresh
     * starts.
     */
    init {
        subscribeToWidgetEvents()
        refreshWidgets(false)
    }

    // region[Public functions]

    val archivedProductsWidgets: LiveData<List<@JvmSuppressWildcards ProductsListWidget>>
        get() = archivedProductWidgetsLiveData

    val productWidgets: LiveData<List<@JvmSuppressWildcards ProductsListWidget>>
        get() = productWidgetsLiveData

    val showModalProgress: LiveData<Boolean>
        get() = showModalProgressLiveData

    val isRefreshing: LiveData<Boolean>
        get() = refreshingLiveData

    // endregion

    // region[Private functions]

    private fun createInitialState(): HiddenProductsState = HiddenProductsState(
        showModalProgress = false,
        products = ProductListState(filterHiddenWidgets(allProductWidgets), 0),
        archivedProducts = ProductListState(filterArchivedWidgets(archivedProductWidgets), 0),
        isRefreshing = false
    )

    /**
     * Update re-runs the archived filter on the full archived list, so a widget whose state
     * changed can enter or leave the list; any other event goes to the shared handler.
     */
    internal fun handleArchiveProductWidgetEvent(event: Widget.Event) {
        when (event) {
            Widget.Event.Update -> state = state.updateArchiveProductsWidgets(filterArchivedWidgets(archivedProductWidgets))
            else -> handleWidgetEvent(event)
        }
    }

    internal fun handleProductWidgetEvent(event: Widget.Event) {
        when (event) {
            Widget.Event.Update -> state = state.updateProductsWidgets(filterHiddenWidgets(allProductWidgets))
            else -> handleWidgetEvent(event)
        }
    }

    /**
     * Update never reaches here because both callers handle it first, and the error call guards
     * that rule. Error and plain messages are queued as one-off events instead of being stored in
     * state, and DialogShown is ignored.
     */
    private fun handleWidgetEvent(event: Widget.Event) {
        when (event) {
            is Widget.Event.ToggleModalProgress -> state = state.copy(showModalProgress = event.show)
            is Widget.Event.ErrorMessageEvent -> eventsQueue.offer(ErrorMessageEvent(event.errorMessage))
            is Widget.Event.MessageEvent -> eventsQueue.offer(MessageEvent(event.message))
            is Widget.Event.Update -> error("Should be handled before handleWidgetEvent.")
            is Widget.Event.DialogShown -> Unit
        }
    }

    /**
     * Each list's widget events are merged into one stream, so hidden-list events and
     * archived-list events reach different handlers; a stream error is only logged.
     */
    private fun subscribeToWidgetEvents() {
        Observable.merge(allProductWidgets.map { it.getEvents() })
            .subscribe(
                this@HiddenProductsViewModel::handleProductWidgetEvent,
                { Timber.e(it) }
            )
            .autoDispose()
        Observable.merge(archivedProductWidgets.map { it.getEvents() })
            .subscribe(
                this@HiddenProductsViewModel::handleArchiveProductWidgetEvent,
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Every widget refresh has onErrorComplete applied, so a failing widget counts as finished:
     * with three widgets where one fails, the merge still completes once the other two do, and
     * isRefreshing is then reset to false.
     */
    private fun refreshWidgets(forceRefresh: Boolean) {
        val productsRefresh = Completable.merge(
            allProductWidgets
                .map { it.refresh(forceRefresh).onErrorComplete() } +
                    archivedProductWidgets
                        .map { it.refresh(forceRefresh).onErrorComplete() }
        )
        productsRefresh
            .mergeWith(productsRefresh)
            .subscribe({
                // The reset also runs after the initial refresh from init, where the flag was
                // already false.
                state = state.copy(isRefreshing = false)
            }, { Timber.e(it) })
            .autoDispose()
    }

    // endregion

    override fun onCleared() {
        allProductWidgets.forEach { it.clear() }
        archivedProductWidgets.forEach { it.clear() }
        super.onCleared()
    }

    /**
     * Called when this object observes a lifecycle; pause is passed on to every widget of both
     * lists.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        allProductWidgets.forEach { it.onPause() }
        archivedProductWidgets.forEach { it.onPause() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        allProductWidgets.forEach { it.onResume() }
        archivedProductWidgets.forEach { it.onResume() }
    }

    /**
     * Sets the flag before starting a forced refresh; the refresh completion clears it.
     */
    fun refreshRequested() {
        state = state.copy(isRefreshing = true)
        refreshWidgets(true)
    }
}
