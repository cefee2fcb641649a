package com.zalsavel.feature.registration.common.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * Событие Amplitude.
 *
 * @property errorType Тип ошибки.
 * @property errorText Текст ошибки.
 */
data class VerificationFailedEvent(
    val errorType: String,
    val errorText: String
) : AmplitudeEvent(
    name = "remote_identification_verification_error",
    params = mapOf("error_type" to errorType, "error_text" to errorText)
)
