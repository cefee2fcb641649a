/*
 * Carries the current filter state as the paginator's only state.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished

data class OrdersPaginatorState(
    val filtersState: OrdersFilterState,
)
