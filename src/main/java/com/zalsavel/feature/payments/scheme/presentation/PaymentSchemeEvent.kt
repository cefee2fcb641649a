/*
 * Defines the closed set of payment scheme events, built on the base Event type. Each event asks
 * for a contacts picker, alert, operator or date picker, group info sheet or service info to be
 * shown. Each subclass carries only the data needed for its case.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.feature.payments.scheme.presentation.entity.InvoicesCopyrightsUiEntity
import com.zalsavel.uicomponent.feature.payment.info.PaymentInfoBottomSheet
import com.zalsavel.uicomponent.feature.payment.phoneoperator.entity.PhoneOperatorUiEntity
import org.joda.time.LocalDate

internal sealed class PaymentSchemeEvent : Event {

    object ShowPickPhoneNumberFromContactsScreen : PaymentSchemeEvent()

    data class ShowConfirmationAlert(val text: String) : PaymentSchemeEvent()

    data class ShowPickOperatorDialog(
        val availableOperators: List<PhoneOperatorUiEntity>,
        val currentSelectedOperatorId: String?
    ) : PaymentSchemeEvent()

    data class ShowGroupInfo(
        val title: String,
        val fields: List<PaymentInfoBottomSheet.Item>
    ) : PaymentSchemeEvent()

    data class ShowInvoiceSetAsPayedAlert(val copyrights: InvoicesCopyrightsUiEntity) : PaymentSchemeEvent()

    data class ShowDatePickerDialog(
        val fieldCode: String,
        val current: LocalDate?
    ) : PaymentSchemeEvent()

    data class ShowServiceInfo(val info: ServiceInfo) : PaymentSchemeEvent()
}
