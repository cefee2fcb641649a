/*
 * Defines the event sent when the card-closing screen is shown, tagged with the screen and whether
 * the user is verified.
 */
package com.zalsavel.feature.cardclose.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

data class CardCloseScreenShownEvent(
    val screen: String,
    val isVerified: Boolean
) : AmplitudeEvent(
    name = "card_debit_closing_screen",
    params = Params.create(screen).apply {
        /**
         * The Boolean is sent as the text "true" or "false", not as a Boolean value.
         */
        put("is_verified", isVerified.toString())
    }.values
)
