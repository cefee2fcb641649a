/*
 * Models an autopayment schedule as a closed set of variants, each fixing the start date and
 * repeat rule it passes to the base class.
 */
package com.zalsavel.domain.entity.autopayments

import java.io.Serializable
import org.joda.time.LocalDate

sealed class RegularAutopaymentSettings(
    open val startDate: LocalDate?,
    open val repeatRule: RepeatRule?
) : Serializable {
    /**
     * Keeps only a description and reports null for both start date and repeat rule.
     */
    data class Unsupported(val description: String) : RegularAutopaymentSettings(null, null)
    /**
     * A one-off payment whose date becomes the start date, with no repeat rule.
     */
    data class Single(val date: LocalDate) : RegularAutopaymentSettings(date, null)
    data class Daily(
        override val startDate: LocalDate?,
        override val repeatRule: RepeatRule
    ) : RegularAutopaymentSettings(startDate, repeatRule)
    /**
     * The day is a plain Int with no range check here.
     */
    data class Weekly(override val startDate: LocalDate?, override val repeatRule: RepeatRule, val day: Int) : RegularAutopaymentSettings(startDate, repeatRule)
    data class Monthly(override val startDate: LocalDate?, override val repeatRule: RepeatRule, val day: Int) : RegularAutopaymentSettings(startDate, repeatRule)
}
