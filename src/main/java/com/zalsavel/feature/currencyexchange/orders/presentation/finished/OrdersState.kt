/*
 * Snapshot of the finished-orders screen: filters, loading state, orders grouped by month, the
 * available periods with a selected index into them, and a refresher flag.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrdersPeriodUiEntity
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.list.model.OrdersMonthUiEntity

/**
 * With three periods, position 2 gives the third period, while position 3 or -1 gives FAKE.
 */
data class OrdersState(
    val filtersState: OrdersFilterState,
    val lcenState: LcenState<Unit>,
    val months: List<OrdersMonthUiEntity>,
    val periods: List<OrdersPeriodUiEntity>,
    val position: Int,
    val hideRefresher: Boolean,
) {

    // Falls back to a placeholder period when the position is out of range
    val currentPeriod: OrdersPeriodUiEntity
        get() = when (position) {
            in 0..periods.lastIndex -> periods[position]
            else -> OrdersPeriodUiEntity.FAKE
        }
}
