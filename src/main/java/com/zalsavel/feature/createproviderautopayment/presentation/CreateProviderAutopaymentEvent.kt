/*
 * One-off screen events: open contact picking, open a date picker for a field with its current
 * date or null when it has none, and show a group's read-only field values in an info bottom
 * sheet.
 */
package com.zalsavel.feature.createproviderautopayment.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.uicomponent.feature.payment.info.PaymentInfoBottomSheet
import org.joda.time.LocalDate

    sealed class CreateProviderAutopaymentEvent : Event {

        object ShowPickPhoneNumberFromContactsScreen : CreateProviderAutopaymentEvent()

        data class ShowDatePickerDialog(
            val fieldCode: String,
            val current: LocalDate?
        ) : CreateProviderAutopaymentEvent()

        data class ShowGroupInfo(
            val title: String,
            val fields: List<PaymentInfoBottomSheet.Item>
        ) :
            CreateProviderAutopaymentEvent()
    }
