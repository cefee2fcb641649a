/*
 * One-off events the view model queues for its view: open the contact picker, show a group's
 * read-only values in a sheet, or open a date picker for a field. The date picker is preset only
 * when current is non-null.
 */
package com.zalsavel.feature.templates.create.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.uicomponent.feature.payment.info.PaymentInfoBottomSheet
import org.joda.time.LocalDate

sealed class CreateTemplateEvent : Event {
    object ShowPickPhoneNumberFromContactsScreen : CreateTemplateEvent()

    data class ShowGroupInfo(
        val title: String,
        val fields: List<PaymentInfoBottomSheet.Item>
    ) : CreateTemplateEvent()

    data class ShowDatePickerDialog(val fieldCode: String, val current: LocalDate?) :
        CreateTemplateEvent()

}
