package com.zalsavel.feature.invoices.common.domain.converter

import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.domain.extensions.ProviderId
import com.zalsavel.feature.domain.extensions.isFnsProviderId
import com.zalsavel.feature.domain.extensions.isGibddProviderId
import com.zalsavel.feature.invoices.R
import com.zalsavel.legacy.util.string.formatAsDayMonthYear
import com.zalsavel.library.resources.ResourceReader

/**
 * Only the first field coded "amount" is looked at; if it isn't an Amount field the result is
 * null, even when a later field would match.
 */
private fun findAmountPresetValues(scheme: PaymentScheme): SchemeParams.PresetFieldValues? =
    scheme.fields.firstOrNull { it.params.code == "amount" }
        ?.let { it as? PaymentSchemeField.Sendable.Amount }
        ?.let {
            SchemeParams.PresetFieldValues(
                readOnlyDetails = emptyList(),
                additionalDetails = emptyList(),
                amount = Money(
                    amount = it.currentValue,
                    currency = it.currency,
                ),
            )
        }

private fun buildDiscountText(
    details: InvoicePaymentDetails,
    resourceReader: ResourceReader,
): String? {
    // There is no discount text unless the amount has an expiry and a discount entry has that same
    // expiry. A null discount list counts as empty, and the first matching entry wins.
    val expiry = details.invoicePayment.amount?.expiry ?: return null
    val discountData = details.invoicePayment.discountData.orEmpty()
    val discount = discountData.firstOrNull { it.expiry == expiry } ?: return null
    return resourceReader.getString(
        R.string.payment_scheme_invoice_discount_text,
        discount.percent,
        formatAsDayMonthYear(expiry),
    )
}

private fun buildInvoiceSchemeParams(
    invoice: Invoice,
    details: InvoicePaymentDetails,
    resourceReader: ResourceReader,
) = SchemeParams.InvoiceSchemeParams(
    id = invoice.id,
    markedAsPaid = invoice.markedAsPaid,
    endDate = details.invoicePayment.billDate?.let { formatAsDayMonthYear(it) },
    endDateLabel = details.invoicePayment.billFor,
    discountText = buildDiscountText(details, resourceReader),
    markAsPaidStatusSuccessMessage = getPaidStatusSuccessMessage(details, resourceReader),
    markAsPaidStatusErrorMessage = getPaidStatusErrorMessage(details, resourceReader),
    providerId = invoice.invoicesProvider?.providerId ?: details.invoicePayment.serviceId.toString(),
    uin = details.invoicePayment.uin,
    onPaymentSuccess = null,
)

private fun buildInvoicePaymentScheme(
    invoice: Invoice,
    details: InvoicePaymentDetails,
    paymentSchemeFields: List<PaymentSchemeField>,
) = PaymentScheme(
    fields = paymentSchemeFields,
    maskedPaymentPayloadFields = emptyList(),
    lastStep = details.lastStep,
    sessionId = details.sessionId,
    editableAmount = true,
    senderCode = "",
    providerCode = invoice.invoicesProvider?.providerId ?: "",
    categoryId = "",
    schemeType = false,
    userPaymentScheme = null,
    editable = false,
    maskedPaymentPayloadPossible = true,
)

/**
 * Returns null when the paid flag is unknown. When the invoice is already marked paid, the message
 * is about setting it back to not paid. The provider check runs on invoicePayment.id, so GIBDD and
 * FNS are tested before the generic invoice message.
 */
private fun getPaidStatusErrorMessage(details: InvoicePaymentDetails, resourceReader: ResourceReader): String? {
    val providerId = ProviderId(details.invoicePayment.id)
    return when {
        details.invoicePayment.markedAsPaid == null -> null
        details.invoicePayment.markedAsPaid == true ->
            resourceReader.getString(R.string.payment_scheme_update_not_paid_status_error_message)
        providerId.isGibddProviderId ->
            resourceReader.getString(R.string.payment_scheme_update_gibdd_paid_status_error_message)
        providerId.isFnsProviderId ->
            resourceReader.getString(R.string.payment_scheme_update_fns_paid_status_error_message)
        else ->
            resourceReader.getString(R.string.payment_scheme_update_invoice_paid_status_error_message)
    }
}

/**
 * Uses the same branch order as getPaidStatusErrorMessage, so the success and error texts always
 * come from the same case.
 */
private fun getPaidStatusSuccessMessage(details: InvoicePaymentDetails, resourceReader: ResourceReader): String? {
    val providerId = ProviderId(details.invoicePayment.id)
    return when {
        details.invoicePayment.markedAsPaid == null -> null
        details.invoicePayment.markedAsPaid == true ->
            resourceReader.getString(
                R.string.payment_scheme_update_not_paid_status_success_message,
            )
        providerId.isGibddProviderId ->
            resourceReader.getString(
                R.string.payment_scheme_update_gibdd_paid_status_success_message,
            )
        providerId.isFnsProviderId ->
            resourceReader.getString(
                R.string.payment_scheme_update_fns_paid_status_success_message,
            )
        else ->
            resourceReader.getString(
                R.string.payment_scheme_update_invoice_paid_status_success_message,
            )
    }
}

/**
 * This is the baseline for the copy-based mappers. Any field they don't set keeps these values: an
 * empty provider id, dateFrom 0, no overdue payment and no presets.
 */
fun getDefaultSchemeParams(): SchemeParams {
    return SchemeParams(
        name = null,
        providerParams = SchemeParams.ProviderParams(
            id = "",
            name = null,
            imageUrl = null,
            categoryIconUrl = null,
        ),
        accountParams = SchemeParams.AccountParams(
            accountFrom = null,
            accountTo = null,
            cardTo = null,
        ),
        deepLinkParams = null,
        dateFrom = 0L,
        paymentParams = SchemeParams.PaymentParams(
            overduePayment = false,
            paymentCategoryId = null,
            paymentFieldsPresetValues = null,
        ),
        paymentScheme = null,
        sessionId = null,
        invoiceParams = null,
        pendingPayment = null,
    )
}

fun mapInvoicePaymentDetailsToSchemeParams(
    invoice: Invoice,
    invoicePaymentDetails: InvoicePaymentDetails,
    resourceReader: ResourceReader,
): SchemeParams {
    val paymentSchemeFields = invoicePaymentDetails.invoicePayment.fields
    // The amount takes its number from amount.value but its currency from totalAmount. It is null
    // when amount or value is missing, and then the preset carries no amount.
    val invoiceAmount = invoicePaymentDetails.invoicePayment.amount?.value?.let {
        Money(it.amount, invoicePaymentDetails.invoicePayment.totalAmount.currency)
    }
    // The organisation name comes only from an "OrgName" field of Refreshable.Text type. It fills
    // the provider name, while the scheme name stays null.
    val name = paymentSchemeFields.firstOrNull { it.params.code == "OrgName" }
        ?.let { it as? PaymentSchemeField.Sendable.Refreshable.Text }
        ?.defaultValue
    return SchemeParams(
        name = null,
        providerParams = SchemeParams.ProviderParams(
            id = invoice.invoicesProvider?.providerId
                ?: invoicePaymentDetails.invoicePayment.serviceId.toString(),
            name = name,
            imageUrl = invoicePaymentDetails.invoicePayment.iconUrl,
            categoryIconUrl = null,
        ),
        accountParams = SchemeParams.AccountParams(
            accountFrom = null,
            accountTo = null,
            cardTo = null,
        ),
        deepLinkParams = null,
        dateFrom = invoicePaymentDetails.invoicePayment.amount?.value?.amount,
        paymentParams = SchemeParams.PaymentParams(
            overduePayment = false,
            paymentCategoryId = null,
            paymentFieldsPresetValues =
                SchemeParams.PresetFieldValues(
                    readOnlyDetails = emptyList(),
                    additionalDetails = emptyList(),
                    amount = invoiceAmount,
                ),
        ),
        paymentScheme = buildInvoicePaymentScheme(
            invoice = invoice,
            details = invoicePaymentDetails,
            paymentSchemeFields = paymentSchemeFields,
        ),
        sessionId = invoicePaymentDetails.sessionId,
        invoiceParams = buildInvoiceSchemeParams(
            invoice = invoice,
            details = invoicePaymentDetails,
            resourceReader = resourceReader,
        ),
        pendingPayment = null,
    )
}

/**
 * The provider logo fills both imageUrl and categoryIconUrl. The amount preset exists only when
 * findAmountPresetValues finds an Amount field.
 */
fun PaymentScheme.toSchemeParams() = getDefaultSchemeParams().copy(
    providerParams = SchemeParams.ProviderParams(
        id = providerId,
        name = provider?.title,
        imageUrl = provider?.logoUrl,
        categoryIconUrl = provider?.logoUrl,
    ),
    paymentParams = SchemeParams.PaymentParams(
        overduePayment = false,
        paymentCategoryId = categoryId,
        paymentFieldsPresetValues = findAmountPresetValues(this),
    ),
    paymentScheme = this,
    sessionId = sessionId,
)

fun toSchemeParamsDomainMapper(
    payment: DetailedMoneyOperation.Payment,
    providerDescription: String?,
    providerIconUrl: String?,
    providerCategoryIconUrl: String?
) = getDefaultSchemeParams().run {
    copy(
        providerParams = providerParams.copy(
            id = payment.providerId,
            name = providerDescription ?: payment.name,
            imageUrl = providerIconUrl,
            categoryIconUrl = providerCategoryIconUrl,
        ),
        accountParams = accountParams.copy(accountFrom = payment.source.original),
        paymentParams = paymentParams.copy(
            paymentCategoryId = payment.categoryId,
            paymentFieldsPresetValues = SchemeParams.PresetFieldValues(
                readOnlyDetails = payment.readOnlyDetails,
                additionalDetails = payment.additionalDetails,
                amount = payment.amount,
            ),
        ),
    )
}

fun toSchemeParamsDomainMapper(
    template: DetailedTemplate,
    detailedMoneyOperation: DetailedMoneyOperation.Payment
) = getDefaultSchemeParams().run {
    copy(
        name = template.name,
        providerParams = providerParams.copy(
            id = detailedMoneyOperation.providerId,
            name = detailedMoneyOperation.name,
            imageUrl = template.merchantIconUrl,
            categoryIconUrl = template.iconUrl,
        ),
        accountParams =
        accountParams.copy(accountFrom = detailedMoneyOperation.source.original),
        paymentParams = paymentParams.copy(
            paymentCategoryId = detailedMoneyOperation.categoryId,
            paymentFieldsPresetValues = SchemeParams.PresetFieldValues(
                readOnlyDetails = detailedMoneyOperation.readOnlyDetails,
                additionalDetails = detailedMoneyOperation.additionalDetails,
                amount = detailedMoneyOperation.amount,
            ),
        ),
    )
}

fun toSchemeParamsDomainMapper(
    provider: ServiceProvider,
    bankProductId: String?
) = getDefaultSchemeParams().run {
    copy(
        providerParams = providerParams.copy(
            id = provider.id,
            name = provider.title,
            imageUrl = provider.imageUrl,
            categoryIconUrl = provider.categoryIconUrl,
        ),
        accountParams = accountParams.copy(accountFrom = bankProductId),
        paymentParams = paymentParams.copy(
            paymentCategoryId = provider.categoryId,
        ),
    )
}
