/*
 * Builds the SchemeParams bundle that starts a payment form, from one of several sources: an
 * invoice with its payment details, a PaymentScheme, a past payment operation (with or without a
 * template), or a service provider. Every builder except the invoice one starts from
 * getDefaultSchemeParams and uses copy to override only what its source supplies, so all other
 * values keep their empty defaults. The invoice path fills every value itself. It combines a built
 * PaymentScheme, invoice-specific params with localized discount and paid-status texts read
 * through ResourceReader, and an amount preset. No state is kept between calls.
 */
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
 * Looks only at the first field whose code is "amount". If that field is not a Sendable.Amount,
 * the result is null and later fields are not searched. The preset carries only the amount, built
 * from the field's currentValue and currency, and leaves both data lists empty.
 */
private fun findAmountPresetValues(scheme: PaymentScheme): SchemeParams.PresetFieldValues? =
    scheme.fields.firstOrNull { it.params.code == "amount" }
        ?.let { it as? PaymentSchemeField.Sendable.Amount }
        ?.let {
            SchemeParams.PresetFieldValues(
                readOnlyData = emptyList(),
                additionalData = emptyList(),
                amount = Money(
                    amount = it.currentValue,
                    currency = it.currency,
                ),
            )
        }

/**
 * Returns null when the invoice amount has no expiry or when no discount entry has exactly that
 * expiry. For example, if the amount expires on the same date as an entry with percent 25, the
 * text is formatted with 25 and that date as day-month-year.
 */
private fun buildDiscountText(
    details: InvoicePaymentDetails,
    resourceReader: ResourceReader,
): String? {
    val expiry = details.invoicePayment.amount?.expiry ?: return null
    val discountData = details.invoicePayment.discountData.orEmpty()
    // Only the first matching entry is used, so later entries with the same expiry are ignored.
    val discount = discountData.firstOrNull { it.expiry == expiry } ?: return null
    return resourceReader.getString(
        R.string.payment_scheme_invoice_discount_text,
        discount.percent,
        expiry.formatAsDayMonthYear(),
    )
}

/**
 * The provider id falls back to the service id as a string when the invoice has no
 * invoicesProvider or that provider's id is null. documentToSubscribe is always null here.
 */
private fun buildInvoiceSchemeParams(
    invoice: Invoice,
    details: InvoicePaymentDetails,
    resourceReader: ResourceReader,
) = SchemeParams.InvoiceSchemeParams(
    invoiceId = invoice.id,
    markedAsPaid = invoice.markedAsPaid,
    billDate = details.invoicePayment.billDate?.let { it.formatAsDayMonthYear() },
    billFor = details.invoicePayment.billFor,
    discount = buildDiscountText(details, resourceReader),
    updatePaidStatusSuccessMessage = getPaidStatusSuccessMessage(details, resourceReader),
    updatePaidStatusErrorMessage = getPaidStatusErrorMessage(details, resourceReader),
    providerId = invoice.invoicesProvider?.providerId ?: details.invoicePayment.serviceId.toString(),
    uin = details.invoicePayment.uin,
    documentToSubscribe = null,
)

/**
 * The scheme always requires server validation and is marked as an aggregator scheme. Its provider
 * id becomes an empty string when the invoice has no provider id; it does not fall back to the
 * service id as the other invoice builders do. The provider name and category are left as empty
 * strings.
 */
private fun buildInvoicePaymentScheme(
    invoice: Invoice,
    details: InvoicePaymentDetails,
    paymentSchemeFields: List<PaymentSchemeField>,
) = PaymentScheme(
    fields = paymentSchemeFields,
    groups = emptyList(),
    isLastStep = details.lastStep,
    sessionId = details.sessionId,
    isServerValidationRequired = true,
    providerName = "",
    providerId = invoice.invoicesProvider?.providerId ?: "",
    categoryId = "",
    qrCodeRecognition = false,
    provider = null,
    isPlannable = false,
    isAggregatorScheme = true,
)

/**
 * The branch order decides the text. An unknown paid state (null) gives no message. An invoice
 * already marked paid gets the not-paid update text whatever its provider. Otherwise the provider
 * checks run, GIBDD before FNS, and anything else gets the generic invoice text. The ProviderId is
 * built from invoicePayment.id, not from serviceId.
 */
private fun getPaidStatusErrorMessage(details: InvoicePaymentDetails, resourceReader: ResourceReader): String? {
    val providerId = ProviderId(details.invoicePayment.id)
    return when {
        details.invoicePayment.markedAsPaid == null -> null
        details.invoicePayment.markedAsPaid == true ->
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
 * Uses the same branch order as the error-message builder, but with success strings. The two must
 * change together, or a status update could show a success text and an error text for different
 * cases.
 */
private fun getPaidStatusSuccessMessage(details: InvoicePaymentDetails, resourceReader: ResourceReader): String? {
    val providerId = ProviderId(details.invoicePayment.id)
    return when {
        details.invoicePayment.markedAsPaid == null -> null
        details.invoicePayment.markedAsPaid == true ->
            resourceReader.getString(
                R.string.payment_scheme_update_not_paid_status_success_message,
            )
        providerId.isGibddProviderId() ->
            resourceReader.getString(
                R.string.payment_scheme_update_gibdd_paid_status_success_message,
            )
        providerId.isFnsProviderId() ->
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
 * Serves as the base for the copy-based builders below. The provider id is an empty string and
 * desiredAmount is 0L; every other optional value is null or false.
 */
fun getDefaultSchemeParams(): SchemeParams {
    return SchemeParams(
        title = null,
        providerParams = SchemeParams.ProviderParams(
            id = "",
            name = null,
            iconUrl = null,
            categoryIconUrl = null,
        ),
        accountParams = SchemeParams.AccountParams(
            accountFrom = null,
            accountTo = null,
            customAccountTo = null,
        ),
        templateId = null,
        desiredAmount = 0L,
        paymentParams = SchemeParams.PaymentParams(
            isOverduePayment = false,
            paymentCategoryId = null,
            paymentFieldsPresetValues = null,
        ),
        scheme = null,
        sessionId = null,
        invoiceSchemeParams = null,
        subscriptionAvailable = null,
    )
}

fun mapInvoicePaymentDetailsToSchemeParams(
    invoice: Invoice,
    invoicePaymentDetails: InvoicePaymentDetails,
    resourceReader: ResourceReader,
): SchemeParams {
    val paymentSchemeFields = invoicePaymentDetails.invoicePayment.fields
    // Pairs the invoice amount's value with the currency of totalAmount. This is null when the
    // amount or its value is missing, and then the preset below has a null amount.
    val invoiceAmount = invoicePaymentDetails.invoicePayment.amount?.value?.let {
        Money(it.amount, invoicePaymentDetails.invoicePayment.totalAmount.currency)
    }
    // Takes the organisation name from the defaultValue of the first "OrgName" field, but only
    // when that field is a Refreshable.Text; otherwise the name is null.
    val name = paymentSchemeFields.firstOrNull { it.params.code == "OrgName" }
        ?.let { it as? PaymentSchemeField.Sendable.Refreshable.Text }
        ?.defaultValue
    // Unlike the defaults, desiredAmount here can be null when the invoice has no amount value.
    return SchemeParams(
        title = null,
        providerParams = SchemeParams.ProviderParams(
            id = invoice.invoicesProvider?.providerId
                ?: invoicePaymentDetails.invoicePayment.serviceId.toString(),
            name = name,
            iconUrl = invoicePaymentDetails.invoicePayment.iconUrl,
            categoryIconUrl = null,
        ),
        accountParams = SchemeParams.AccountParams(
            accountFrom = null,
            accountTo = null,
            customAccountTo = null,
        ),
        templateId = null,
        desiredAmount = invoicePaymentDetails.invoicePayment.amount?.value?.amount,
        paymentParams = SchemeParams.PaymentParams(
            isOverduePayment = false,
            paymentCategoryId = null,
            paymentFieldsPresetValues =
                SchemeParams.PresetFieldValues(
                    readOnlyData = emptyList(),
                    additionalData = emptyList(),
                    amount = invoiceAmount,
                ),
        ),
        scheme = buildInvoicePaymentScheme(
            invoice = invoice,
            details = invoicePaymentDetails,
            paymentSchemeFields = paymentSchemeFields,
        ),
        sessionId = invoicePaymentDetails.sessionId,
        invoiceSchemeParams = buildInvoiceSchemeParams(
            invoice = invoice,
            details = invoicePaymentDetails,
            resourceReader = resourceReader,
        ),
        subscriptionAvailable = null,
    )
}

/**
 * Both iconUrl and categoryIconUrl take the provider's logoUrl, so both are null when the scheme
 * has no provider. The scheme itself is kept so the form can reuse it, and its amount field
 * supplies the preset amount.
 */
fun PaymentScheme.toSchemeParams() = getDefaultSchemeParams().copy(
    providerParams = SchemeParams.ProviderParams(
        id = providerId,
        name = provider?.title,
        iconUrl = provider?.logoUrl,
        categoryIconUrl = provider?.logoUrl,
    ),
    paymentParams = SchemeParams.PaymentParams(
        isOverduePayment = false,
        paymentCategoryId = categoryId,
        paymentFieldsPresetValues = findAmountPresetValues(this),
    ),
    scheme = this,
    sessionId = sessionId,
)

/**
 * Builds params for repeating a past payment. run makes the default's nested objects reachable, so
 * each copy keeps their untouched values, such as isOverduePayment staying false. The caller's
 * providerDescription wins over the payment's own name, and the operation's source.original
 * becomes the debit account.
 */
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
            iconUrl = providerIconUrl,
            categoryIconUrl = providerCategoryIconUrl,
        ),
        accountParams = accountParams.copy(accountFrom = payment.source.original),
        paymentParams = paymentParams.copy(
            paymentCategoryId = payment.categoryId,
            paymentFieldsPresetValues = SchemeParams.PresetFieldValues(
                readOnlyData = payment.readOnlyDetails,
                additionalData = payment.additionalDetails,
                amount = payment.amount,
            ),
        ),
    )
}

/**
 * Like the payment builder above, but the title comes from the template. The merchant icon and
 * template icon fill the provider and category icons, while the provider name still comes from the
 * operation.
 */
fun toSchemeParamsDomainMapper(
    template: DetailedTemplate,
    detailedMoneyOperation: DetailedMoneyOperation.Payment
) = getDefaultSchemeParams().run {
    copy(
        title = template.name,
        providerParams = providerParams.copy(
            id = detailedMoneyOperation.providerId,
            name = detailedMoneyOperation.name,
            iconUrl = template.merchantIconUrl,
            categoryIconUrl = template.iconUrl,
        ),
        accountParams =
        accountParams.copy(accountFrom = detailedMoneyOperation.source.original),
        paymentParams = paymentParams.copy(
            paymentCategoryId = detailedMoneyOperation.categoryId,
            paymentFieldsPresetValues = SchemeParams.PresetFieldValues(
                readOnlyData = detailedMoneyOperation.readOnlyDetails,
                additionalData = detailedMoneyOperation.additionalDetails,
                amount = detailedMoneyOperation.amount,
            ),
        ),
    )
}

/**
 * Starts a fresh payment to a provider. There are no preset field values, and the caller's
 * bankProductId, which may be null, is used as the debit account.
 */
fun toSchemeParamsDomainMapper(
    provider: ServiceProvider,
    bankProductId: String?
) = getDefaultSchemeParams().run {
    copy(
        providerParams = providerParams.copy(
            id = provider.id,
            name = provider.title,
            iconUrl = provider.imageUrl,
            categoryIconUrl = provider.categoryIconUrl,
        ),
        accountParams = accountParams.copy(accountFrom = bankProductId),
        paymentParams = paymentParams.copy(
            paymentCategoryId = provider.categoryId,
        ),
    )
}
