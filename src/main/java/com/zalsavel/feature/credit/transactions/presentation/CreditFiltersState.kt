package com.zalsavel.feature.credit.transactions.presentation

import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import org.joda.time.DateTime

/**
 * This class represents the UI state of the credit transactions period filter.
 */
data class CreditFiltersState(
    val period: PeriodFilter,
    val defaultPeriodStart: DateTime,
    val defaultPeriodEnd: DateTime,
    val periodStart: DateTime,
    val periodEnd: DateTime,
) {

    /**
     * Holds whether the selected period filter is [PeriodFilter.All].
     */
    val isAllPeriodTypeFilter: Boolean
        get() = period == PeriodFilter.All

    /**
     * Holds whether the selected period bounds equal the default ones.
     */
    val isForAllPeriod: Boolean
        get() = periodStart == defaultPeriodStart && periodEnd == defaultPeriodEnd

    /**
     * Holds whether the period filter differs from the default one.
     */
    val isPeriodEnabled: Boolean
        get() = !isForAllPeriod || !isAllPeriodTypeFilter

    /**
     * Holds whether all period-related filters are enabled.
     */
    val isEnabled: Boolean
        get() = isPeriodEnabled

    /**
     * Holds whether all period-related filters are set to its default values.
     */
    val isDefault: Boolean
        get() = isEnabled.not()
}
