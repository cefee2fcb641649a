package com.zalsavel.feature.currencyexchange.orders.presentation.finished

import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrderTypeFilterUiEntity
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter

/**
 * Resets period to All, its dates to the default bounds and type to ALL_FINISHED. Orders and
 * paginator state are untouched.
 */
internal fun CurrencyExchangeFinishedOrdersViewState.copyWithDefaultFilters() =
    copy(
        filtersState = filtersState.copy(
            period = PeriodFilter.All,
            type = OrderTypeFilterUiEntity.ALL_FINISHED,
            periodStart = filtersState.defaultPeriodStart,
            periodEnd = filtersState.defaultPeriodEnd
        )
    )
