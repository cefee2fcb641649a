/*
 * Pairs a closed range of dates with a list of per-day order groups.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished.list.model

import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

data class OrdersMonthUiEntity(
    val dates: ClosedRange<DateTime>,
    val groupedOrders: List<OrdersDayUiEntity>
)
