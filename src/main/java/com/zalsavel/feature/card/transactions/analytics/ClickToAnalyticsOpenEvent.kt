/*
 * Singleton element_clicked event with element_name "open". Being an object, its parameter map is
 * built once, on first access.
 */
package com.zalsavel.feature.card.transactions.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

internal object ClickToAnalyticsOpenEvent : AmplitudeEvent(
    name = "element_clicked",
    params = Params.create().apply {
        put("element_name", "open")
        put("element_location", CARD_TRANSACTIONS_SCREEN_NAME)
    }.values
)
