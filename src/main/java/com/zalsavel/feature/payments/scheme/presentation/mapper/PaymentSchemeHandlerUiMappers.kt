/*
 * Converts between payment scheme session data and the state held by the scheme screen's handler,
 * in both directions. State can be restored from saved SchemeParams or built from a freshly loaded
 * PaymentScheme. The filled-in state can be turned into CreatePaymentParams for submission.
 * Schemes and preset values go through the UI mappers in the same package. Returning null for
 * missing pieces tells callers to skip the restore or the submission.
 */
package com.zalsavel.feature.payments.scheme.presentation.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.feature.payments.scheme.domain.entity.CreatePaymentParams
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.library.resources.ResourceReader

internal fun SchemeParams.restoreSessionPaymentSchemeHandlerState(
    resourceReader: ResourceReader,
    isTemplate: Boolean
): PaymentSchemeContentUiEntity? {
    // Restoring needs both a session id and a scheme; without either, the caller gets null and no
    // state is rebuilt.
    if (sessionId == null || scheme == null) return null

    return PaymentSchemeContentUiEntity(
        scheme = checkNotNull(scheme).toUiEntity(resourceReader),
        presetValues = paymentParams.paymentFieldsPresetValues?.toUiEntity(),
        isTemplate = isTemplate
    )
}

internal fun PaymentSchemeContentUiEntity.toCreatePaymentParamsDomainEntity(
    providerId: String?,
    providerIconUrl: String?,
    operationName: String,
    invoiceSchemeParams: SchemeParams.InvoiceSchemeParams?,
    templateId: String?
): CreatePaymentParams? {
    // A missing selected source, a missing amount or a null provider id each yield null, so no
    // payment params are built from an incomplete form.
    val bankProductId = selectedSource?.bankProductId ?: return null
    val amount = amountField ?: return null
    if (providerId == null) return null

    // When a checked stuck scheme is present, it supplies both the session id and the fields in
    // place of the current scheme. The selected source's bankProductId is sent as
    // virtualCardNumber. Commission amount and payload are null when no commission is set.
    return CreatePaymentParams(
        operationName = operationName,
        invoiceSchemeDetails = invoiceSchemeParams,
        providerId = providerId,
        providerIconUrl = providerIconUrl,
        virtualCardNumber = bankProductId,
        amount = Money(
            amount = amount.currentValue,
            currency = amount.currency
        ),
        commission = commission?.amount,
        sessionId = checkedStuckScheme?.sessionId ?: scheme.sessionId,
        fields = checkedStuckScheme?.fields?.map { field -> field.toDomainEntity() }
            ?: scheme.fields.map { field -> field.toDomainEntity() },
        commissionPayload = commission?.payload,
        isLastStep = scheme.isLastStep,
        templateId = templateId
    )
}

/**
 * Preset field values are applied only when the provider params id is not "-1"; for "-1",
 * presetValues is null even if presets exist.
 */
internal fun PaymentScheme.toPaymentSchemeHandlerState(
    resourceReader: ResourceReader,
    schemeParams: SchemeParams,
    isTemplate: Boolean
) = PaymentSchemeContentUiEntity(
    scheme = this.toUiEntity(resourceReader),
    presetValues = schemeParams.takeIf { params ->
        params.providerParams.id != "-1"
    }?.paymentParams?.paymentFieldsPresetValues?.toUiEntity(),
    isTemplate = isTemplate
)
