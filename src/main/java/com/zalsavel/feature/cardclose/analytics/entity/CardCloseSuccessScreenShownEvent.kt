/*
 * Defines the successful card-closing event, whose parameters come only from the screen passed to
 * Params.create.
 */
package com.zalsavel.feature.cardclose.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

data class CardCloseSuccessScreenShownEvent(
    private val screen: String
) : AmplitudeEvent(
    name = "card_debit_closing_successful",
    params = Params.create(screen).values
)
