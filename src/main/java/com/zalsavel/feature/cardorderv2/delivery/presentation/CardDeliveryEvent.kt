/*
 * Defines the one-off events the card delivery view model sends to the view to open dialogs: a
 * date picker limited to given dates, and a time slot chooser with one code preselected.
 */
package com.zalsavel.feature.cardorderv2.delivery.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity
import com.range.picker.date.DatePickerDialog
import org.joda.time.LocalDate

sealed class CardDeliveryEvent : Event {

    data class ShowDatePickerDialog(
        val selectDateListener: DatePickerDialog.OnDateSetListener,
        val dates: List<LocalDate>
    ) : CardDeliveryEvent()

    /**
     * Same picker as ShowDatePickerDialog, but opened on selectedDate.
     */
    data class ShowDatePickerDialogWithInitDate(
        val selectDateListener: DatePickerDialog.OnDateSetListener,
        val selectedDate: LocalDate,
        val dates: List<LocalDate>
    ) : CardDeliveryEvent()

    data class ShowAvailableTimeSlotsDialog(
        val dialogTitle: String,
        val selectedCode: String,
        val options: List<FieldOptionUiEntity>
    ) : CardDeliveryEvent()
}
