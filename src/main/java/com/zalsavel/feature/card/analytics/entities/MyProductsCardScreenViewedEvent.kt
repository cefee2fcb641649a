/*
 * Builds a screen-view analytics event whose only parameter is the card tariff plan passed in.
 */
package com.zalsavel.feature.card.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

private const val EVENT_MY_PRODUCTS_CARD_SCREEN_VIEWED = "my_products_card_screen_viewed"
private const val PROP_CARD_TARIFFPLAN = "card_tariffplan"
private const val VALUE_UNDEFINED = "undefined"

internal data class MyProductsCardScreenViewedEvent(
    val cardTariffPlan: String?
) : AmplitudeEvent(
    name = EVENT_MY_PRODUCTS_CARD_SCREEN_VIEWED,
    params = mapOf(
        PROP_CARD_TARIFFPLAN to (cardTariffPlan ?: VALUE_UNDEFINED)
    )
)
