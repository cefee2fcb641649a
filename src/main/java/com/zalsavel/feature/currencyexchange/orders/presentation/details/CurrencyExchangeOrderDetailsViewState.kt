/*
 * Holds the order-details screen state: a Unit LCEN status, the detail rows to render, and the
 * order snapshot, which stays null until content arrives.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.details

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.orders.presentation.details.entity.CurrencyExchangeOrderState
import com.zalsavel.uicomponent.feature.currencyexchangeorders.details.CurrencyExchangeOrderDetailUiEntity

data class CurrencyExchangeOrderDetailsViewState(
    val viewState: LcenState<Unit>,
    val orderDetails: List<CurrencyExchangeOrderDetailUiEntity>,
    val order: CurrencyExchangeOrderState?
)
