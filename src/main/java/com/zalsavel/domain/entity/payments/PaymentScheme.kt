/*
 * Describes a payment step: fields, groups, session and provider identifiers, plus flags for
 * validation, QR recognition, planning and aggregation.
 */
package com.zalsavel.domain.entity.payments

data class PaymentScheme(
    val fields: List<PaymentSchemeField>,
    val groups: List<Group>,
    val isLastStep: Boolean,
    val sessionId: String,
    val isServerValidationRequired: Boolean,
    val providerName: String,
    val providerId: String,
    val categoryId: String,
    val qrCodeRecognition: Boolean,
    val provider: Provider?,
    val isPlannable: Boolean,
    val isAggregatorScheme: Boolean
) {

    companion object {
        /**
         * Built on first read without locking; later reads return the cached instance.
         */
        private val emptyScheme = lazy(LazyThreadSafetyMode.NONE) { emptyPaymentScheme() }
        val empty: PaymentScheme
            get() = emptyScheme.value
    }
}

/**
 * Empty lists and strings, false flags, null provider, yet isAggregatorScheme is true.
 */
internal fun emptyPaymentScheme() = PaymentScheme(
    emptyList(),
    emptyList(),
    false,
    "",
    false,
    "",
    "",
    "",
    false,
    null,
    false,
    true
)
