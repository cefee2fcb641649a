/*
 * Builds the event reported on a credit card offer error, carrying the error type, the error text,
 * the offer amount and the shared card properties.
 */
package com.zalsavel.feature.offers.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.feature.offers.analytics.toMap

internal data class CardCreditOfferErrorEvent(
    val properties: CardVirtualAnalyticsProperties
) : AmplitudeEvent(
    name = "card_credit_offer_error",
    params = createParams(
        properties = properties
    )
) {

    private companion object {

        /**
         * Each null field is sent as an empty string; toMap entries added afterward win on
         * duplicate keys.
         */
        fun createParams(
            properties: CardVirtualAnalyticsProperties
        ) = mutableMapOf<String, Any>(
            "error_type" to (properties.errorType ?: ""),
            "error_text" to (properties.errorText ?: ""),
            "card_credit_offer_amount" to (properties.cardCreditOfferAmount ?: "")
        ).also { it.putAll(properties.toMap()) }
    }
}
