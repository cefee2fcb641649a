/*
 * Holds the screen state as three parts: orders, paginator and filters.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished

data class CurrencyExchangeFinishedOrdersViewState(
    val ordersState: OrdersState,
    val paginatorState: OrdersPaginatorState,
    val filtersState: OrdersFilterState,
)
