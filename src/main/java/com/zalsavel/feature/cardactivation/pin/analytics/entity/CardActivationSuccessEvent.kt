/*
 * Describes the activation success event. Its five card fields are mapped to snake_case parameter
 * keys, and then the values from Params.create() are merged in.
 */
package com.zalsavel.feature.cardactivation.pin.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

internal data class CardActivationSuccessEvent(
    val cardType: String,
    val plasticTypeCode: String,
    val productName: String,
    val paySystem: String,
    val currency: String
) : AmplitudeEvent(
    name = "card_activation_successful",
    params = mutableMapOf<String, Any>(
        "card_type" to cardType,
        "plastic_type" to plasticTypeCode,
        "product_name" to productName,
        "pay_system" to paySystem,
        "currency" to currency,
    ).apply {
        /**
         * These values are merged after the card keys, so any Params entry with the same key
         * replaces the card value.
         */
        putAll(Params.create().values)
    }
)
