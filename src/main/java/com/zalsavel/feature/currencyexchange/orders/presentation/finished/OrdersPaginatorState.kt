package com.zalsavel.feature.currencyexchange.orders.presentation.finished

/**
 * Carries only the filter state; no page number or cursor is held here.
 */
internal data class OrdersPaginatorState(
    val filtersState: OrdersFilterState,
)
