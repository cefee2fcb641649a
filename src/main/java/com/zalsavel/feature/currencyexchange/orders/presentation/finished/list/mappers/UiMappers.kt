/*
 * Builds the finished-orders list model: orders are bucketed into days by expiration date, then
 * the days go either into generated calendar months or into one block covering the chosen period.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished.list.mappers

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.feature.currencyexchange.orders.presentation.active.mapper.toOrderViewUiEntity
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.OrdersFilterState
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.list.model.OrdersDayUiEntity
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.list.model.OrdersMonthUiEntity
import com.zalsavel.legacy.util.string.isSameMonth
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.shared.filter.period.presentation.extensions.generatePeriods
import com.zalsavel.shared.filter.period.presentation.model.PeriodType

fun groupOrders(
    reader: ResourceReader,
    orders: List<CurrencyExchangeOrder>?,
    filtersState: OrdersFilterState
): List<OrdersMonthUiEntity> {

    // A null or empty list returns no months, which also keeps orders.last() below from throwing.
    if (orders.isNullOrEmpty()) {
        return emptyList()
    }

    // The time of day is dropped, so orders expiring at 09:00 and 14:00 on the same date land in
    // one day, and days keep the order in which their date first appears.
    val days: List<OrdersDayUiEntity> =
        orders
            .groupBy { it.expirationDate.withTimeAtStartOfDay() }
            .map { (date, orders) ->
                OrdersDayUiEntity(date, orders.map { order -> order.toOrderViewUiEntity(reader) })
            }

    // Without a period filter, days are grouped into months from the last order up to the period end
    return if (!filtersState.isPeriodEnabled()) {
        // A generated month with no matching day still appears with an empty day list, and the
        // generated month order is reversed.
        orders
            .last()
            .expirationDate
            .let { generatePeriods(it, filtersState.periodEnd, filtersState.periodEnd, PeriodType.Month) }
            .map { OrdersMonthUiEntity(it, days.filter { day -> it.start.isSameMonth(day.date) }) }
            .reversed()
    } else {
        listOf(
            OrdersMonthUiEntity(
                dates = filtersState.periodStart..filtersState.periodEnd,
                groupedOrders = days
            )
        )
    }
}
