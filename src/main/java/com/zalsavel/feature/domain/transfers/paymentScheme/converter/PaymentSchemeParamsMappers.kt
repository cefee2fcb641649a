/*
 * Builds SchemeParams, the set of values a payment flow is opened with, from one of four sources:
 * a PaymentScheme, a past payment operation, a template together with its operation, or a service
 * provider. Three mappers start from getDefaultSchemeParams and use copy to replace only the
 * provider, account, payment and title parts. Their scheme, sessionId and invoice data therefore
 * stay null, and desiredAmount stays 0. PaymentScheme.toSchemeParams builds its value directly and
 * is the only path that sets scheme and sessionId.
 */
package com.zalsavel.feature.domain.transfers.paymentScheme.converter

import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation

/**
 * Preset values come only from the field coded "amount". The amount is built from that field's
 * currentValue and currency, and the read-only and additional lists are left empty. If no such
 * field exists, or it is not an amount field, the result is null.
 */
private fun getAmountPresetFieldValues(scheme: PaymentScheme): SchemeParams.PresetFieldValues? {
    // find returns the first field with code "amount". If that field is, say, a text field, the
    // safe cast fails and null is returned, even when a later field with the same code is an
    // amount field.
    val amountField = scheme.fields
        .find { it.params.code == "amount" }
        ?.let { it as? PaymentSchemeField.Sendable.Amount }
        ?: return null
    // Example: an amount field with currentValue 150 and some currency gives Money(150, that
    // currency) as the preset amount.
    return SchemeParams.PresetFieldValues(
        readOnlyData = emptyList(),
        additionalData = emptyList(),
        amount = Money(amountField.currentValue, amountField.currency),
    )
}

/**
 * Baseline for the mappers below: an empty provider id, desiredAmount 0, and templateId set to
 * templateId, which is null unless given.
 */
fun getDefaultSchemeParams(
    templateId: String? = null,
    subscriptionAvailable: Boolean = false,
) = SchemeParams(
    title = null,
    providerParams = SchemeParams.ProviderParams(
        id = "",
        name = null,
        iconUrl = null,
        categoryIconUrl = null
    ),
    accountParams = SchemeParams.AccountParams(
        accountFrom = null,
        accountTo = null,
        customAccountTo = null
    ),
    templateId = templateId,
    desiredAmount = 0,
    paymentParams = SchemeParams.PaymentParams(
        isOverduePayment = false,
        paymentCategoryId = null,
        paymentFieldsPresetValues = null
    ),
    scheme = null,
    sessionId = null,
    invoiceSchemeParams = null,
    subscriptionAvailable = subscriptionAvailable
)

/**
 * The provider id always comes from providerId. The name and icons are null when provider is null.
 * categoryIconUrl is set to the provider's logoUrl, the same value as iconUrl. The amount preset,
 * when present, is taken from this scheme's own fields.
 */
fun PaymentScheme.toSchemeParams(): SchemeParams = SchemeParams(
    title = null,
    providerParams = SchemeParams.ProviderParams(
        id = providerId,
        name = provider?.title,
        iconUrl = provider?.logoUrl,
        categoryIconUrl = provider?.logoUrl,
    ),
    accountParams = SchemeParams.AccountParams(
        accountFrom = null,
        accountTo = null,
        customAccountTo = null
    ),
    paymentParams = SchemeParams.PaymentParams(
        isOverduePayment = false,
        paymentCategoryId = categoryId,
        paymentFieldsPresetValues = getAmountPresetFieldValues(this),
    ),
    scheme = this,
    sessionId = sessionId,
    desiredAmount = 0,
    invoiceSchemeParams = null,
    subscriptionAvailable = false,
    templateId = null,
)

/**
 * Repeats a past payment. The provider name falls back to payment.name when providerDescription is
 * null. The source account's original value becomes accountFrom. The operation's read-only
 * details, additional details and amount become the preset field values. title and templateId keep
 * the default null.
 */
fun toSchemeParamsDomainMapper(
    payment: DetailedMoneyOperation.Payment,
    providerDescription: String?,
    providerIconUrl: String?,
    providerCategoryIconUrl: String?
) = getDefaultSchemeParams().let { defaultSchemeParams ->
    defaultSchemeParams.copy(
        providerParams = SchemeParams.ProviderParams(
            id = payment.providerId,
            name = providerDescription ?: payment.name,
            iconUrl = providerIconUrl,
            categoryIconUrl = providerCategoryIconUrl
        ),
        accountParams = defaultSchemeParams.accountParams.copy(
            accountFrom = payment.source.original
        ),
        paymentParams = defaultSchemeParams.paymentParams.copy(
            paymentCategoryId = payment.categoryId,
            paymentFieldsPresetValues = SchemeParams.PresetFieldValues(
                readOnlyData = payment.readOnlyDetails,
                additionalData = payment.additionalDetails,
                amount = payment.amount
            )
        )
    )
}

/**
 * Like the payment overload, but the title is the template name and both icons come from the
 * template (merchant icon and icon), while id and name come from the operation.
 * getDefaultSchemeParams is called without arguments, so templateId stays null.
 */
fun toSchemeParamsDomainMapper(
    template: DetailedTemplate,
    detailedMoneyOperation: DetailedMoneyOperation.Payment,
) = getDefaultSchemeParams().let { defaultSchemeParams ->
    defaultSchemeParams.copy(
        title = template.name,
        providerParams = defaultSchemeParams.providerParams.copy(
            id = detailedMoneyOperation.providerId,
            name = detailedMoneyOperation.name,
            iconUrl = template.merchantIconUrl,
            categoryIconUrl = template.iconUrl
        ),
        accountParams = defaultSchemeParams.accountParams.copy(
            accountFrom = detailedMoneyOperation.source.original
        ),
        paymentParams = defaultSchemeParams.paymentParams.copy(
            paymentCategoryId = detailedMoneyOperation.categoryId,
            paymentFieldsPresetValues = SchemeParams.PresetFieldValues(
                readOnlyData = detailedMoneyOperation.readOnlyDetails,
                additionalData = detailedMoneyOperation.additionalDetails,
                amount = detailedMoneyOperation.amount
            )
        )
    )
}

/**
 * Starts a payment to a provider with no preset field values, so paymentFieldsPresetValues stays
 * null. bankProductId, which may be null, becomes accountFrom. The title is set to null, the same
 * as the default.
 */
fun toSchemeParamsDomainMapper(
    provider: ServiceProvider,
    bankProductId: String?,
) =
    getDefaultSchemeParams().let { defaultSchemeParams ->
        defaultSchemeParams.copy(
            title = null,
            providerParams = SchemeParams.ProviderParams(
                id = provider.id,
                name = provider.title,
                iconUrl = provider.imageUrl,
                categoryIconUrl = provider.categoryIconUrl
            ),
            accountParams = defaultSchemeParams.accountParams.copy(
                accountFrom = bankProductId
            ),
            paymentParams = defaultSchemeParams.paymentParams.copy(
                paymentCategoryId = provider.categoryId
            )
        )
    }
