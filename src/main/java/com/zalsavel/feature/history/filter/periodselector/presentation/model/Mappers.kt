/*
 * Converts between the period selector's enum and the shared PeriodFilter. Both directions map the
 * same three periods, so a value survives a round trip unchanged.
 */
package com.zalsavel.feature.history.filter.periodselector.presentation.model

import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter

/**
 * Exhaustive over the enum, so adding a new constant forces a new branch here.
 */
fun HistoryPeriodFilterSelectorType.toPeriodFilter(): PeriodFilter {
    return when (this) {
        HistoryPeriodFilterSelectorType.MONTH -> PeriodFilter.Month
        HistoryPeriodFilterSelectorType.WEEK -> PeriodFilter.Week
        HistoryPeriodFilterSelectorType.YEAR -> PeriodFilter.Year
    }
}

/**
 * Any PeriodFilter other than Month, Week or Year throws IllegalStateException rather than falling
 * back to a default.
 */
fun PeriodFilter.toSelectorType(): HistoryPeriodFilterSelectorType {
    return when (this) {
        PeriodFilter.Month -> HistoryPeriodFilterSelectorType.MONTH
        PeriodFilter.Week -> HistoryPeriodFilterSelectorType.WEEK
        PeriodFilter.Year -> HistoryPeriodFilterSelectorType.YEAR
        else -> throw IllegalStateException("Unsupported period filter type $this")
    }
}
