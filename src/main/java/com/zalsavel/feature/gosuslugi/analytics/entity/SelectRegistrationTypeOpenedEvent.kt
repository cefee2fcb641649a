/*
 * Singleton screen_viewed event tagged with the profile_gosuslugi screen name and no other
 * parameters.
 */
package com.zalsavel.feature.gosuslugi.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal object SelectRegistrationTypeOpenedEvent : AmplitudeEvent(
    name = "screen_viewed",
    params = mapOf(
        "screen_name" to "profile_gosuslugi"
    )
)
