package com.zalsavel.feature.registration.common.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * Событие Amplitude.
 *
 * @property type      Тип регистрации пользователя.
 */
data class UserRegisteredEvent(
    val type: String
) : AmplitudeEvent(
    name = "user_registered",
    params = mapOf("user_registration_type" to type)
)
