/*
 * State for a date picker: chosen date, title, enabled flag, title colour and allowed date range;
 * pick returns a copy with the date set and the picker enabled.
 */
package com.zalsavel.uicomponent.selector

import androidx.annotation.ColorRes
import org.joda.time.DateTime

data class DatePickerViewState(
    val selectedDate: DateTime?,
    val title: String,
    val isEnabled: Boolean,
    @ColorRes val titleColorRes: Int,
    val restrictions: Restrictions = Restrictions.Default(),
    val placeHolder: String = "00.00.00000",
    val hasAsterix: Boolean = false
) {
    data class Restrictions(
        val initialDate: DateTime,
        val startDate: DateTime? = null,
        val endDate: DateTime? = null
    ) {
        companion object {
            /**
             * Each call reads the clock anew, so the start is tomorrow, today cannot be chosen,
             * and the end is fifty years on.
             */
            fun Default() = Restrictions(
                initialDate = DateTime.now(),
                startDate = DateTime.now().plusDays(1),
                endDate = DateTime.now().plusYears(50)
            )
        }
    }
}

fun DatePickerViewState.pick(date: DateTime) = copy(
    selectedDate = date,
    isEnabled = true
)
