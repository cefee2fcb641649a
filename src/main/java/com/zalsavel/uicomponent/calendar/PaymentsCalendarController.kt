/*
 * Turns a list of month view states into one month model each, in list order. Every model gets the
 * same day-selection callback and start padding, and null data builds nothing.
 */
package com.zalsavel.uicomponent.calendar

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.uicomponent.calendar.entity.PaymentCalendarMonthViewState
import com.zalsavel.uicomponent.calendar.month.MonthViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import org.joda.time.MonthDay

class PaymentsCalendarController(
    private val onDaySelected: (MonthDay) -> Unit
) : TypedEpoxyController<List<PaymentCalendarMonthViewState>>() {

    private val startPadding = ViewSpaces(20, 0, 0, 0)

    override fun buildModels(data: List<PaymentCalendarMonthViewState>?) {
        val pages = data ?: emptyList()

        pages.forEachIndexed { index, state ->
            add(MonthViewModel_().apply {
                // The id depends only on the list position, so a position keeps its model identity
                // across rebuilds. Only $index is substituted and the braces stay literal, so
                // position 2 gives payment_calendar_month_{2}.
                id("payment_calendar_month_{$index}")
                onDaySelectedListener(onDaySelected)
                state(state)
                padding(startPadding)
            })
        }
    }
}
