/*
 * Immutable input for CalendarView: enablement, the shown date and the dates the picker may offer.
 */
package com.zalsavel.uicomponent.feature.offer

import org.joda.time.DateTime

data class CalendarViewState(
        val isEnable: Boolean = true,
        val selectedDate: DateTime,
        val selectableDates: List<DateTime>,
) {
    companion object {
        /**
         * DateTime.now() is evaluated once, when the companion initialises.
         */
        val DEFAULT = CalendarViewState(selectedDate = DateTime.now(), selectableDates = emptyList())
    }
}
