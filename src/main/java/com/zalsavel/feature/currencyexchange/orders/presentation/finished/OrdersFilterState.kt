/*
 * Holds the finished-orders filter choice: an order type, a period kind, and a chosen date range
 * kept beside its default range, from which the checks below decide whether any filter is active.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished

import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrderTypeFilterUiEntity
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import org.joda.time.DateTime

data class OrdersFilterState(
    val type: OrderTypeFilterUiEntity,
    val period: PeriodFilter,
    val defaultPeriodStart: DateTime,
    val defaultPeriodEnd: DateTime,
    val periodStart: DateTime,
    val periodEnd: DateTime,
) {

    fun isAllOrderStatusFilter() = (type == OrderTypeFilterUiEntity.ALL_FINISHED)

    fun isAllPeriodTypeFilter() = (period == PeriodFilter.All)

    fun isForAllPeriod() = (periodStart == defaultPeriodStart && periodEnd == defaultPeriodEnd)

    fun isDefault() = !isEnabled()

    fun isEnabled() = isPeriodEnabled() || isStatusEnabled()

    /**
     * The period filter is active unless the kind is All and both dates still match the defaults,
     * so All with a moved start date still counts as active.
     */
    fun isPeriodEnabled() = !(isAllPeriodTypeFilter() && isForAllPeriod())

    fun isStatusEnabled() = !isAllOrderStatusFilter()
}
