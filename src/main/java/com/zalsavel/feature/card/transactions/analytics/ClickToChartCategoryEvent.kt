/*
 * Singleton element_clicked event with element_name "category_list" and the shared screen name,
 * built once when the object is first used.
 */
package com.zalsavel.feature.card.transactions.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

internal object ClickToChartCategoryEvent : AmplitudeEvent(
    name = "element_clicked",
    params = Params.create().apply {
        put("element_name", "category_list")
        put("element_location", CARD_TRANSACTIONS_SCREEN_NAME)
    }.values
)
