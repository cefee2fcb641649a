/*
 * Pairs a restriction count with a MONTH or DAY time dimension and a flag saying whether the
 * period is customizable.
 */
package com.zalsavel.feature.statement.domain.entity

data class StatementPeriod(
    val restrictionCount: Int,
    val timeDimension: TimeDimension,
    val customizable: Boolean
) {
    enum class TimeDimension {
        MONTH,
        DAY
    }
}
