/*
 * Loads one currency exchange order by the id in the screen arguments and exposes it as a single
 * view state. On creation it subscribes to getOrder and folds each LCEN emission into the state
 * through the delegate. The subscription is passed to autoDispose. editOrderRequested later reads
 * the stored order snapshot to open the edit screen with the order's current values.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.currencyexchange.orders.domain.GetOrderInteractor
import com.zalsavel.feature.currencyexchange.orders.presentation.details.mapper.toOrderDetails
import com.zalsavel.feature.currencyexchange.orders.presentation.details.mapper.toUiState
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class CurrencyExchangeOrderDetailsViewModel @Inject constructor(
    private val args: CurrencyExchangeOrderDetailsFragmentArgs,
    getOrder: GetOrderInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalCurrencyExchangeOrderDetailsNavigator
) : BaseViewModel() {

    /**
     * The state starts as Loading with no detail rows and no order, so observers have a value
     * before the first emission arrives.
     */
    private val mutableViewState: MutableLiveData<CurrencyExchangeOrderDetailsViewState> = MutableLiveData(createInitialState())
    /**
     * distinctUntilChanged drops values equal to the previous one under data-class equality, so a
     * repeated identical emission does not notify observers again.
     */
    val viewState: LiveData<CurrencyExchangeOrderDetailsViewState> = mutableViewState.distinctUntilChanged()
    private var state by delegate(mutableViewState)

    init {
        // Errors are only logged through Timber and leave the state unchanged, so the screen keeps
        // whatever it last showed.
        getOrder(args.orderId)
            .subscribe({ lcenOrder ->
                // Non-content states only update the view state and keep the previous details
                state = state.copy(
                    viewState = lcenOrder.mapContentUnit(),
                    orderDetails = if (lcenOrder is LcenState.Content<CurrencyExchangeOrder>) {
                        lcenOrder.asContent().toOrderDetails(resourceReader)
                    } else {
                        state.orderDetails
                    },
                    order = if (lcenOrder is LcenState.Content<CurrencyExchangeOrder>) {
                        lcenOrder.asContent().toUiState()
                    } else {
                        state.order
                    }
                )
            }, Timber::e)
            .autoDispose()
    }

    private fun createInitialState(): CurrencyExchangeOrderDetailsViewState {
        return CurrencyExchangeOrderDetailsViewState(
            viewState = LcenState.Loading,
            orderDetails = emptyList(),
            order = null
        )
    }

    fun editOrderRequested() {
        // Before content arrives, order is null, so the edit screen gets empty strings for
        // sourceId, destinationId and desiredRate and 0 for money. desiredRate is passed as its
        // toString form.
        navigator.pushEditOrderScreen(
            orderId = args.orderId,
            sourceId = state.order?.sourceId ?: "",
            destinationId = state.order?.destinationId ?: "",
            desiredRate = state.order?.desiredRate?.toString() ?: "",
            money = state.order?.amount ?: 0L
        )
    }
}
