/*
 * Singleton Amplitude event with a fixed name and no parameters, marking a failed registration.
 */
package com.zalsavel.feature.gosuslugi.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal object RegistrationFailedEventEvent : AmplitudeEvent(
    name = "gosuslugi_registration_error",
    params = mapOf<String, Any>()
)
