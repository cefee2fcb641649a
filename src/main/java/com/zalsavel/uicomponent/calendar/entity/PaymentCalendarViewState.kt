/*
 * Derives new calendar states immutably: each function copies the state and rebuilds its month
 * list. Selecting a day depends on selectedMonth, so a month should be selected first.
 */
package com.zalsavel.uicomponent.calendar.entity

import com.zalsavel.library.date.getMonthDay
import org.joda.time.LocalDate
import org.joda.time.MonthDay
import org.joda.time.YearMonth

data class PaymentCalendarViewState(
    val selectedMonth: YearMonth,
    val selectedMonthDescription: String?,
    val months: List<PaymentCalendarMonthViewState>
)

fun PaymentCalendarViewState.selectDay(selectedDay: MonthDay): PaymentCalendarViewState =
    copy(
        months = months.map {
            /**
             * Only the month equal to selectedMonth keeps the day, and all others are cleared, so
             * at most one month shows a selection.
             */
            if (it.month == selectedMonth) it.copy(selectedDay = selectedDay) else it.copy(selectedDay = null)
        }
    )

fun PaymentCalendarViewState.selectMonth(selectedMonth: YearMonth): PaymentCalendarViewState =
    copy(
        selectedMonth = selectedMonth,
        months = months.map { it.copy(selectedDay = null) }
    )

fun PaymentCalendarViewState.setMarkedDays(
    days: List<LocalDate>
): PaymentCalendarViewState = copy(
    months = months.map { month ->
        val monthMarkedDays = days
            .filter { it.monthOfYear == month.month.monthOfYear }
            .map { it.getMonthDay() }
        month.copy(markedDays = monthMarkedDays)
    }
)
