/*
 * Builds the event for viewing the credit card request granted screen, carrying the screen name,
 * the offer amount and the shared card properties.
 */
package com.zalsavel.feature.offers.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.feature.offers.analytics.toMap

internal data class CardGrantedScreenViewedEvent(
    val properties: CardVirtualAnalyticsProperties,
    val screenName: String
) : AmplitudeEvent(
    name = "card_credit_request_granted",
    params = createParams(
        properties = properties,
        screenName = screenName
    )
) {

    private companion object {

        /**
         * A null amount is sent as an empty string; putAll runs last, so a toMap entry with the
         * same key replaces either value.
         */
        fun createParams(
            properties: CardVirtualAnalyticsProperties,
            screenName: String
        ) = mutableMapOf<String, Any>(
            "screen_name" to screenName,
            "card_credit_offer_amount" to (properties.cardCreditOfferAmount ?: "")
        ).also { it.putAll(properties.toMap()) }
    }
}
