/*
 * Singleton element_clicked event with element_name "filter". Its Params builder runs once, on
 * first access to the object.
 */
package com.zalsavel.feature.card.transactions.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

internal object ClickToTypeFilterEvent : AmplitudeEvent(
    name = "element_clicked",
    params = Params.create().apply {
        put("element_name", "filter")
        put("element_location", CARD_TRANSACTIONS_SCREEN_NAME)
    }.values
)
