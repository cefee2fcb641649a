/*
 * Resets the filters to PeriodFilter.All with the filters' own default start and end, and flags
 * the next transactions load as a first filter request.
 */
package com.zalsavel.feature.credit.transactions.presentation

import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter

internal fun CreditTransactionsViewState.copyWithDefaultFilters(): CreditTransactionsViewState {
    return copy(
        filtersState = filtersState.copy(
            period = PeriodFilter.All,
            periodStart = filtersState.defaultPeriodStart,
            periodEnd = filtersState.defaultPeriodEnd
        ),
        transactionsState = transactionsState.copy(
            firstFilterRequest = true
        )
    )
}
