/*
 * Maps lowercase period strings to day, month or year values.
 */
package com.zalsavel.legacy.domain.model.accumulation

import java.util.Locale

enum class PeriodDimension(val value: String) {
    DAY("day"),
    MONTH("month"),
    YEAR("year");

    companion object {
        /**
         * Lowercases the input with the default locale before the lookup, so "Month" gives MONTH;
         * an unknown string throws IllegalArgumentException.
         */
        fun fromString(dimension: String) = values()
            .associateBy { it.value }
            .let { it[dimension.toLowerCase(Locale.getDefault())] }
            ?: throw IllegalArgumentException("Wrong period dimension: $dimension")
    }
}
