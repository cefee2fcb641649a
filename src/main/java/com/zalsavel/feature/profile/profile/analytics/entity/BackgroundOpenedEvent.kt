/*
 * Describes opening the background change as a button_clicked Amplitude event with fixed screen
 * and button parameters.
 */
package com.zalsavel.feature.profile.profile.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

object BackgroundOpenedEvent : AmplitudeEvent(
    name = "button_clicked",
    params = mapOf(
        "screen_name" to "ground_change",
        "button_name" to "profile",
    ),
)
