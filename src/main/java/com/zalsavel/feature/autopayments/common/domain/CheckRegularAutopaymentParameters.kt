/*
 * Describes a regular autopayment schedule to check: its repetition type, a required start date,
 * and optional end date, day and count.
 */
package com.zalsavel.feature.autopayments.common.domain

import org.joda.time.LocalDate

data class CheckRegularAutopaymentParameters(
  val type: Type,
  val startDate: LocalDate,
  val endDate: LocalDate?,
  val monthDay: Int?,
  val weekDay: Int?,
  val repetitionCount: Int?
) {
  enum class Type {
    ONCE, DAILY, WEEKLY, MONTHLY
  }
}
