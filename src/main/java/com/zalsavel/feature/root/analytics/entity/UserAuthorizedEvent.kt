/*
 * Amplitude event user_authorized whose only property, user_authorization_type, holds the given
 * authorization type.
 */
package com.zalsavel.feature.root.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

data class UserAuthorizedEvent(
    val authorizationType: String,
) : AmplitudeEvent(
    "user_authorized",
    mapOf(
        "user_authorization_type" to authorizationType
    )
)
