/*
 * Defines the closed set of analytics events from the payment scheme screen. The first four carry
 * only a nullable provider title, while a completed payment carries its full details.
 */
package com.zalsavel.feature.payments.scheme.analytics

sealed class PaymentSchemeAnalyticsEvent {
    data class ScreenView(val providerTitle: String?) : PaymentSchemeAnalyticsEvent()
    data class ScreenExit(val providerTitle: String?) : PaymentSchemeAnalyticsEvent()
    data class PaymentButtonClick(val providerTitle: String?) : PaymentSchemeAnalyticsEvent()
    data class TransferConfirmClick(val providerTitle: String?) : PaymentSchemeAnalyticsEvent()
    /**
     * Commission and amount are non-null strings and are passed on unchanged, unlike the nullable
     * category and provider fields.
     */
    data class PaymentAccepted(
        val categoryName: String?,
        val categoryId: String?,
        val providerName: String?,
        val providerId: String?,
        val commission: String,
        val amount: String,
        val isTemplate: Boolean,
    ) : PaymentSchemeAnalyticsEvent()
}
