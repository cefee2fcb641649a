/*
 * Immutable screen snapshot holding the load status without payload, the mapped order rows and the
 * header settings. The view model replaces it with copies on every change.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.active

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.feature.currencyexchangeorders.ActiveOrdersHeaderViewState
import com.zalsavel.uicomponent.feature.currencyexchangeorders.OrderViewUiEntity

data class CurrencyExchangeOrdersViewState(
    val state: LcenState<Unit>,
    val orders: List<OrderViewUiEntity>,
    val activeOrdersHeaderState: ActiveOrdersHeaderViewState
)
