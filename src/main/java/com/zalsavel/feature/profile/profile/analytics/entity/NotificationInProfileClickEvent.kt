/*
 * Describes the profile notifications tap as an element_clicked Amplitude event with a fixed
 * element name and location.
 */
package com.zalsavel.feature.profile.profile.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

object NotificationInProfileClickEvent : AmplitudeEvent(
    name = "element_clicked",
    params = mapOf(
        "element_name" to "notifications",
        "element_location" to "profile",
    ),
)
