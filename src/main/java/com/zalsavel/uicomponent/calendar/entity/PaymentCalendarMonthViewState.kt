/*
 * Holds one month's calendar state for display.
 */
package com.zalsavel.uicomponent.calendar.entity

import com.zalsavel.library.date.getMonthDays
import org.joda.time.MonthDay
import org.joda.time.YearMonth

data class PaymentCalendarMonthViewState(
    val month: YearMonth,
    val dateRange: List<MonthDay>,
    val selectedDay: MonthDay?,
    val markedDays: List<MonthDay>
)

/**
 * A fresh month takes its days from getMonthDays and starts with nothing selected and nothing
 * marked.
 */
fun YearMonth.toPaymentMonthViewState(): PaymentCalendarMonthViewState =
    PaymentCalendarMonthViewState(
        month = this,
        dateRange = getMonthDays(),
        selectedDay = null,
        markedDays = emptyList()
    )
