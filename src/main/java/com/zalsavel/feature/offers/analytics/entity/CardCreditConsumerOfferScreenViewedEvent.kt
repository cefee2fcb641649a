/*
 * Builds the event for viewing a consumer credit card offer screen from the screen name, the
 * maximum offer amount and the shared card properties. The offer amount is added last, except on
 * the request sum info screen.
 */
package com.zalsavel.feature.offers.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.feature.offers.analytics.toMap

internal data class CardCreditConsumerOfferScreenViewedEvent(
    val properties: CardVirtualAnalyticsProperties,
    val screenName: String
) : AmplitudeEvent(
    name = "card_credit_consumer_offer_viewed",
    params = createParams(
        properties = properties,
        screenName = screenName
    )
) {

    private companion object {

        fun createParams(
            properties: CardVirtualAnalyticsProperties,
            screenName: String
        ) = mutableMapOf<String, Any>(
            "card_credit_offer_max_amount" to properties.cardCreditOfferMaxAmount,
            "screen_name" to screenName
        ).also { it.putAll(properties.toMap()) }.apply {

            // The request sum info screen is reported without an offer amount
            if (screenName != "card_credit_distant_request_sum_info") {

                // Put after putAll, so it overrides any toMap entry with this key; with no chosen
                // amount the maximum is reported, so a null amount and a maximum of 50000 send
                // 50000.
                put(
                    "card_credit_offer_amount",
                    properties.cardCreditOfferAmount ?: properties.cardCreditOfferMaxAmount
                )
            }
        }
    }
}
