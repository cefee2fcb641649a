/*
 * Builds a fixed element_clicked analytics event, with its parameters created once when the object
 * is first initialized.
 */
package com.zalsavel.feature.history.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

object ClickToUnitedHistoryBottomTab : AmplitudeEvent(
        name = "element_clicked",
        params = Params.create().apply {
            put("element_name", "history_operations")
            put("element_location", "my_products")
        }.values
)
