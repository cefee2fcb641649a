/*
 * Holds one payment scheme step for the UI: its fields and groups, the session and provider
 * identifiers, an optional provider, and boolean flags such as isLastStep.
 */
package com.zalsavel.feature.payments.scheme.presentation.entity

data class PaymentSchemeUiEntity(
    val fields: List<PaymentSchemeFieldUiEntity>,
    val groups: List<GroupUiEntity>,
    val isLastStep: Boolean,
    val sessionId: String,
    val isServerValidationRequired: Boolean,
    val providerName: String,
    val providerId: String,
    val categoryId: String,
    val qrCodeRecognition: Boolean,
    val provider: ProviderUiEntity?,
    val isPlannable: Boolean,
    val isAggregatorScheme: Boolean
)
