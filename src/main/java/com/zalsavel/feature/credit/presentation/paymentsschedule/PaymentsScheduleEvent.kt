/*
 * Events the payments schedule screen emits to open its dialogs: the type filter, the period
 * filter, or a date picker built from the given config.
 */
package com.zalsavel.feature.credit.presentation.paymentsschedule

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity

sealed class PaymentsScheduleEvent : Event {

    object ShowFilterTypeDialog : PaymentsScheduleEvent()

    object ShowFilterPeriodDialog : PaymentsScheduleEvent()

    data class ShowSelectDatesDialog(val config: DatePickerDialogConfigUiEntity) : PaymentsScheduleEvent()
}
