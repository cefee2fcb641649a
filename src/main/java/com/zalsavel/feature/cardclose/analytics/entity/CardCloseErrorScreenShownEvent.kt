/*
 * Defines the card-closing error event: the parameters built from the screen, plus the error type
 * and error text.
 */
package com.zalsavel.feature.cardclose.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

data class CardCloseErrorScreenShownEvent(
    private val screen: String,
    private val errorCode: String,
    private val errorMessage: String
) : AmplitudeEvent(
    name = "card_debit_closing_error",
    params = Params.create(screen).apply {
        /**
         * These two keys are added to the map that Params.create(screen) already holds for the
         * screen.
         */
        put("error_type", errorCode)
        put("error_text", errorMessage)
    }.values
)
