/*
 * Builds the event reported when a distant credit card is granted, carrying the shared card
 * properties and the offer amount.
 */
package com.zalsavel.feature.offers.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.feature.offers.analytics.toMap

internal data class CardCreditGrantedEvent(
    val properties: CardVirtualAnalyticsProperties
) : AmplitudeEvent(
    name = "card_credit_distant_granted",
    params = createParams(
        properties = properties
    )
) {

    private companion object {

        /**
         * A null amount is sent as an empty string; toMap entries added afterward replace same
         * keys.
         */
        fun createParams(
            properties: CardVirtualAnalyticsProperties
        ) = mutableMapOf<String, Any>(
            "card_credit_offer_amount" to (properties.cardCreditOfferAmount ?: "")
        ).also { it.putAll(properties.toMap()) }
    }
}
