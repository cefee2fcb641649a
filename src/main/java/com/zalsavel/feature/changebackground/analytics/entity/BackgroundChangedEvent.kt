/*
 * Analytics event named ground_changed whose only parameter, ground_name, carries the chosen
 * background's name.
 */
package com.zalsavel.feature.changebackground.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

data class BackgroundChangedEvent(
    val groundName: String,
) : AmplitudeEvent(
    name = "ground_changed",
    params = mapOf(
        "ground_name" to groundName
    )
)
