/*
 * Converts an invoice and its fetched payment details into the SchemeParams that open a payment
 * screen. mapInvoicePaymentDetailsToSchemeParams is the only public entry point. It builds the
 * provider, amount and scheme parts itself and hands the invoice-specific block to
 * mapInvoiceSchemeParams. That function asks the private text helpers for the discount line and
 * the paid-status success and error messages, all resolved through the ResourceReader. When the
 * invoice has no provider, every provider id slot gets an empty string.
 */
package com.zalsavel.feature.moneyoperations.list.domain.utils

import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.feature.domain.extensions.ProviderId
import com.zalsavel.feature.domain.extensions.isFnsProviderId
import com.zalsavel.feature.domain.extensions.isGibddProviderId
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.legacy.util.string.formatAsDayMonthYear
import com.zalsavel.library.resources.ResourceReader

/*
 * Текст о скидке, срок которой совпадает со сроком оплаты задолженности
 */
private fun getInvoiceDiscountText(
    invoice: InvoicePaymentDetails,
    resourceReader: ResourceReader
): String? {
    // Without an amount expiry there is nothing to compare discounts against, so no text is
    // produced.
    val invoiceExpiry = invoice.invoicePayment.amount?.expiry ?: return null
    // Only a discount that ends exactly on the payment deadline counts, and the first such entry
    // wins; e.g. with discounts expiring on dates A and B and an amount expiry of B, the B entry's
    // percent is shown.
    val discount = invoice.invoicePayment.discountData?.find { it.expiry == invoiceExpiry }
        ?: return null

    return resourceReader.getString(
        R.string.payment_scheme_invoice_discount_text,
        discount.percent,
        invoiceExpiry.formatAsDayMonthYear()
    )
}

/*
 * Преобразование расширенных данных задолженности в параметры для экрана оплаты
 */
private fun mapInvoiceSchemeParams(
    invoice: Invoice,
    invoiceDetails: InvoicePaymentDetails,
    resources: ResourceReader
): SchemeParams.InvoiceSchemeParams {
    return SchemeParams.InvoiceSchemeParams(
        invoice.id,
        invoice.markedAsPaid,
        invoiceDetails.invoicePayment.billDate?.formatAsDayMonthYear(),
        invoiceDetails.invoicePayment.billFor,
        getInvoiceDiscountText(invoiceDetails, resources),
        getPaidStatusSuccessMessage(invoiceDetails, resources),
        getPaidStatusErrorMessage(invoiceDetails, resources),
        invoice.invoicesProvider?.providerId ?: "",
        invoiceDetails.invoicePayment.uin,
        null
    )
}

fun mapInvoicePaymentDetailsToSchemeParams(
    invoice: Invoice,
    invoicePaymentDetails: InvoicePaymentDetails,
    resourceReader: ResourceReader
): SchemeParams {
    val requiredFields = invoicePaymentDetails.invoicePayment.fields
    // The sum takes its number from amount.value but its currency from totalAmount; if amount or
    // its value is null, both desiredAmount and the preset amount stay null.
    val totalSum = invoicePaymentDetails.invoicePayment.amount?.value?.let {
        Money(it.amount, invoicePaymentDetails.invoicePayment.totalAmount.currency)
    }

    return SchemeParams(
        title = null,
        providerParams = SchemeParams.ProviderParams(
            id = invoice.invoicesProvider?.providerId ?: "",
            name = (requiredFields.find {
                // The provider name comes from the first field coded ORG_NAME, and only if that
                // field is a refreshable text field; any other field type yields a null name.
                it.params.code == ORG_NAME
            } as? PaymentSchemeField.Sendable.Refreshable.Text)?.defaultValue,
            iconUrl = invoicePaymentDetails.invoicePayment.iconUrl,
            categoryIconUrl = null
        ),
        accountParams = SchemeParams.AccountParams(
            null,
            null,
            null
        ),
        templateId = null,
        desiredAmount = totalSum?.amount,
        paymentParams = SchemeParams.PaymentParams(
            isOverduePayment = false,
            paymentCategoryId = null,
            paymentFieldsPresetValues = SchemeParams.PresetFieldValues(
                readOnlyData = emptyList(),
                additionalData = emptyList(),
                amount = totalSum
            )
        ),
        scheme = PaymentScheme(
            requiredFields,
            emptyList(),
            invoicePaymentDetails.lastStep,
            invoicePaymentDetails.sessionId,
            true,
            "",
            invoice.invoicesProvider?.providerId ?: "",
            "",
            false,
            null,
            false,
            true
        ),
        sessionId = invoicePaymentDetails.sessionId,
        invoiceSchemeParams = mapInvoiceSchemeParams(
            invoice,
            invoicePaymentDetails,
            resourceReader
        ),
        subscriptionAvailable = null
    )
}

/*
 * Получение текста обновления для статуса оплачено/не оплачено
 */
private fun getPaidStatusSuccessMessage(
    invoiceDetails: InvoicePaymentDetails,
    resourceReader: ResourceReader
): String? {
    val providerId = ProviderId(invoiceDetails.invoicePayment.id)
    // A null markedAsPaid means the state is unknown, so no message is offered; the id checked
    // below is the invoice payment id wrapped as a ProviderId.
    val newMarkedAsPaidState = invoiceDetails.invoicePayment.markedAsPaid ?: return null

    return when {
        // Branches are tried in order: a true flag always picks the not-paid text, whatever the
        // provider; otherwise the GIBDD text, then the FNS text, then the generic invoice text.
        newMarkedAsPaidState ->
            resourceReader.getString(R.string.payment_scheme_update_not_paid_status_success_message)
        providerId.isGibddProviderId() ->
            resourceReader.getString(R.string.payment_scheme_update_gibdd_paid_status_success_message)
        providerId.isFnsProviderId() ->
            resourceReader.getString(R.string.payment_scheme_update_fns_paid_status_success_message)
        else ->
            resourceReader.getString(R.string.payment_scheme_update_invoice_paid_status_success_message)
    }
}

/*
 * Получение текста ошибки обновления статуса оплачено/не оплачено
 */
private fun getPaidStatusErrorMessage(
    invoiceDetails: InvoicePaymentDetails,
    resourceReader: ResourceReader
): String? {
    val providerId = ProviderId(invoiceDetails.invoicePayment.id)
    val newMarkedAsPaidState = invoiceDetails.invoicePayment.markedAsPaid ?: return null

    // Uses the same branch order as the success helper, so each error text always belongs to the
    // same case as its success text.
    return when {
        newMarkedAsPaidState ->
            resourceReader.getString(R.string.payment_scheme_update_not_paid_status_error_message)
        providerId.isGibddProviderId() ->
            resourceReader.getString(R.string.payment_scheme_update_gibdd_paid_status_error_message)
        providerId.isFnsProviderId() ->
            resourceReader.getString(R.string.payment_scheme_update_fns_paid_status_error_message)
        else ->
            resourceReader.getString(R.string.payment_scheme_update_invoice_paid_status_error_message)
    }
}

/**
 * Field code whose default value is taken as the provider's display name.
 */
private const val ORG_NAME = "OrgName"
