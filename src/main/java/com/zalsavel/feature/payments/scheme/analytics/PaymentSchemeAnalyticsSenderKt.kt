/*
 * Flattens an accepted payment into the parameter map that is logged under payment_accepted.
 */
package com.zalsavel.feature.payments.scheme.analytics

import java.util.Locale

/**
 * Null names and ids become empty strings. Names are lowercased using the default locale, so
 * "Mobile" becomes "mobile", but the result can vary with the locale.
 */
internal fun PaymentSchemeAnalyticsEvent.PaymentAccepted.buildAnalyticsParams(): Map<String, Any> {
    return mapOf(
        "payment_category_name" to categoryName?.lowercase(Locale.getDefault()).orEmpty(),
        "payment_category_id" to categoryId.orEmpty(),
        "payment_provider_name" to providerName?.lowercase(Locale.getDefault()).orEmpty(),
        "payment_provider_id" to providerId.orEmpty(),
        "is_template" to isTemplate,
        "bank_commission" to commission,
        "payment_amount" to amount,
    )
}
