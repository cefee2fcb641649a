package com.zalsavel.feature.registration.common.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * Событие Amplitude.
 *
 * @property screenName Какой экран просмотрен.
 */
data class ScreenViewedEvent(
    val screenName: String
) : AmplitudeEvent(
    name = "remote_identification_viewed",
    params = mapOf("screen_name" to screenName)
)
