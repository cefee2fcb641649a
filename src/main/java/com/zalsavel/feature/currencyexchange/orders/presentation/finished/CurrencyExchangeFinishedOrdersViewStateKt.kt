package com.zalsavel.feature.currencyexchange.orders.presentation.finished

import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrderTypeFilterUiEntity
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter

/**
 * Resets period to All and type to ALL_FINISHED. Default period bounds and every other filter
 * field are kept; orders and paginator state are untouched.
 */
internal fun CurrencyExchangeFinishedOrdersViewState.copyWithDefaultFilters() =
    copy(
        filtersState = filtersState.copy(
            period = PeriodFilter.All,
            type = OrderTypeFilterUiEntity.ALL_FINISHED,
            defaultPeriodStart = filtersState.defaultPeriodStart,
            defaultPeriodEnd = filtersState.defaultPeriodEnd
        )
    )
