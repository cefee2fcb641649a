/*
 * Holds a named period for display: its title text, its PeriodType and the inclusive DateTime
 * range it covers.
 */
package com.zalsavel.shared.filter.period.presentation.model

import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

data class TitledPeriod(
    val title: String,
    val type: PeriodType,
    val dates: ClosedRange<DateTime>
)
