/*
 * Describes when a repeating autopayment stops: never, after a count, or on a date.
 */
package com.zalsavel.domain.entity.autopayments

import java.io.Serializable
import org.joda.time.LocalDate

sealed class RepeatRule : Serializable {
    object Endless : RepeatRule()
    data class NumberOfTimes(val count: Int) : RepeatRule()
    data class ExpirationDate(val date: LocalDate) : RepeatRule()
}
