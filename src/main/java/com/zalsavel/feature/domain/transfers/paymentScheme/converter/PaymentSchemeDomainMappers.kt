/*
 * Converts a legacy payment scheme into the domain PaymentScheme, copying flags and ids and
 * converting groups, provider and fields. Group and provider mappers are private helpers; fields
 * go through a fromLegacyDomainMapper overload.
 */
package com.zalsavel.feature.domain.transfers.paymentScheme.converter

import com.zalsavel.domain.entity.payments.Group
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.Provider
import com.zalsavel.legacy.domain.model.payments.scheme.Group as LegacyGroup
import com.zalsavel.legacy.domain.model.payments.scheme.PaymentScheme as LegacyPaymentScheme
import com.zalsavel.legacy.domain.model.payments.scheme.Provider as LegacyProvider

private fun mapGroup(group: LegacyGroup) = Group(
    id = group.id,
    name = group.name,
    order = group.order
)

private fun mapProvider(provider: LegacyProvider) = Provider(
    title = provider.title,
    shortTitle = provider.shortTitle,
    logoUrl = provider.logoUrl
)

/**
 * Each field is converted by the fromLegacyDomainMapper overload that matches the field's type,
 * and groups keep their list order. A null provider stays null; otherwise it is rebuilt with
 * title, short title and logo URL.
 */
fun fromLegacyDomainMapper(scheme: LegacyPaymentScheme): PaymentScheme = with(scheme) {
    PaymentScheme(
        fields = fields.map { fromLegacyDomainMapper(it) },
        groups = groups.map(::mapGroup),
        isLastStep = isLastStep,
        sessionId = sessionId,
        isServerValidationRequired = isServerValidationRequired,
        providerName = providerName,
        providerId = providerId,
        categoryId = categoryId,
        qrCodeRecognition = qrCodeRecognition,
        provider = provider?.let(::mapProvider),
        isPlannable = isPlannable,
        isAggregatorScheme = isAggregatorScheme
    )
}
