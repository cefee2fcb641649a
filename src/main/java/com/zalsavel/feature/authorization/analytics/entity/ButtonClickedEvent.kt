/*
 * Analytics event for a button click on an unauthorized screen, with the fixed name
 * unauthorized_button_clicked and screen_name and button_name parameters taken from the
 * constructor.
 */
package com.zalsavel.feature.authorization.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

data class ButtonClickedEvent(
    val screenName: String,
    val buttonName: String,
) : AmplitudeEvent(
    name = "unauthorized_button_clicked",
    params = mapOf(
        "screen_name" to screenName,
        "button_name" to buttonName,
    ),
)
