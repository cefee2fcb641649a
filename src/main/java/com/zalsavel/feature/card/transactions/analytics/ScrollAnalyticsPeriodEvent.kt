/*
 * Singleton event that is still named element_clicked, with element_name "scroll". Its parameters
 * are built once, on first access.
 */
package com.zalsavel.feature.card.transactions.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

internal object ScrollAnalyticsPeriodEvent : AmplitudeEvent(
    name = "element_clicked",
    params = Params.create().apply {
        put("element_name", "scroll")
        put("element_location", CARD_TRANSACTIONS_SCREEN_NAME)
    }.values
)
