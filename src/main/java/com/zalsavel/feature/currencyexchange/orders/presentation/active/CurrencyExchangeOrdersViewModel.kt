/*
 * Drives the active currency exchange orders screen. At creation it subscribes to active orders,
 * folds each emission into one immutable view state and may queue a message or open onboarding
 * from its arguments. User actions go straight to the local navigator. Every change is written
 * through the delegated state property backed by stateLiveData, and observers read viewState.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.currencyexchange.orders.domain.GetActiveOrdersInteractor
import com.zalsavel.feature.currencyexchange.orders.presentation.active.mapper.toOrderViewUiEntity
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.currencyexchangeorders.ActiveOrdersHeaderViewState

import timber.log.Timber

import javax.inject.Inject

class CurrencyExchangeOrdersViewModel @Inject constructor(
    argsuments: CurrencyExchangeOrdersFragmentArgs,
    getActiveOrders: GetActiveOrdersInteractor,
    reader: ResourceReader,
    private val navigator: LocalCurrencyExchangeOrdersNavigator
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * The view state is a data class, so distinctUntilChanged compares by value and does not
     * re-deliver a copy that changes nothing.
     */
    val viewState: LiveData<CurrencyExchangeOrdersViewState> = stateLiveData.distinctUntilChanged()

    private var state by stateLiveData.delegate()

    init {
        getActiveOrders(true)
            .subscribe({
                // Every emission, loading and error included, updates the status converted to
                // LcenState<Unit>. The orders list keeps its previous value until new content
                // arrives.
                state = state.copy(state = it.mapContentUnit())
                // Orders and the header are only refreshed once content has arrived
                if (it is LcenState.Content) {
                    // Example: content with 3 orders gives three rows and isExpandable true. Empty
                    // content gives an empty list and isExpandable false. In both cases isExpanded
                    // is left as it was.
                    state = state.copy(
                        orders = it.asContent().map { order -> order.toOrderViewUiEntity(reader) },
                        activeOrdersHeaderState = state.activeOrdersHeaderState.copy(
                            isExpandable = it.asContent().isNotEmpty()
                        )
                    )
                }
            }, {
                // Stream errors are only logged, and the state keeps what it last held.
                Timber.e(it)
            })
            .autoDispose()

        // A blank message, empty or whitespace only, queues no event.
        if (argsuments.notificationMessage.isNotBlank()) {
            eventsQueue.offer(MessageEvent(argsuments.notificationMessage))
        }

        if (argsuments.showOrdersOnboarding) {
            // This runs during construction, so every new instance created with the flag set opens
            // onboarding.
            navigator.pushOnboardingScreen()
        }
    }

    /**
     * Starts with no load status and no orders, and the header is expanded but not expandable
     * until content with orders arrives.
     */
    private fun createInitialState() = CurrencyExchangeOrdersViewState(
        state = LcenState.None,
        orders = emptyList(),
        activeOrdersHeaderState = ActiveOrdersHeaderViewState(
            titleResId = R.string.currency_exchange_orders_active_orders_header,
            isExpanded = true,
            isExpandable = false
        )
    )

    fun canceledOAndConfirmedOdersRequested() {
        navigator.pushFinishedOrdersScreen()
    }

    fun createOrderRequested() {
        navigator.pushCreateOrderScreen()
    }

    fun orderDetailsRequested(orderId: String) {
        navigator.pushOrderDetailsScreen(orderId)
    }

    fun serviceFaqRequested() {
        navigator.pushOrdersFaqScreen()
    }

    /**
     * Flips only isExpanded. Nothing here checks isExpandable, so this also works while the header
     * is not expandable.
     */
    fun toggleExpanded() {
        state = state.copy(activeOrdersHeaderState = state.activeOrdersHeaderState.toggleExpandedState())
    }
}

private fun ActiveOrdersHeaderViewState.toggleExpandedState() =
    copy(isExpanded = isExpanded.not())
