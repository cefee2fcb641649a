/*
 * Defines the one-shot events the card delivery edit screen sends to its view: two forms of date
 * picker, a sheet for choosing a time slot, and a request to add the delivery to a calendar.
 */
package com.zalsavel.feature.carddelivery.edit.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity
import com.range.picker.date.DatePickerDialog
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Being sealed keeps the set of events closed, so a `when` over them can cover every case without
 * an else branch.
 */
sealed class EditCardDeliveryEvent : Event {

    /**
     * The picker is handed a list of dates and reports the chosen one back through
     * selectDateListener.
     */
    data class ShowDatePickerDialog(
        val selectDateListener: DatePickerDialog.OnDateSetListener,
        val dates: List<LocalDate>,
    ) : EditCardDeliveryEvent()

    /**
     * Same as ShowDatePickerDialog, but also carries selectedDate as the date the picker starts
     * on.
     */
    data class ShowDatePickerDialogWithInitDate(
        val selectDateListener: DatePickerDialog.OnDateSetListener,
        val selectedDate: LocalDate,
        val dates: List<LocalDate>,
    ) : EditCardDeliveryEvent()

    /**
     * selectedCode may be null, and options holds the entries the sheet lists under dialogTitle.
     */
    data class ShowAvailableTimeSlotsDialog(
        val dialogTitle: String,
        val selectedCode: String?,
        val options: List<FieldOptionUiEntity>
    ) : EditCardDeliveryEvent()

    /**
     * Carries the title, address, date and start and end times that a calendar entry is built
     * from.
     */
    data class AddToCalendar(
        val title: String,
        val address: String,
        val date: LocalDate,
        val startTime: LocalTime,
        val endTime: LocalTime
    ) : EditCardDeliveryEvent()
}
