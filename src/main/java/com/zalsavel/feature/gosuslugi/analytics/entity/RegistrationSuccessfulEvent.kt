/*
 * Singleton Amplitude event with a fixed name and no parameters, marking a successful
 * registration.
 */
package com.zalsavel.feature.gosuslugi.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal object RegistrationSuccessfulEvent : AmplitudeEvent(
    name = "gosuslugi_registration_successful",
    params = mapOf<String, Any>()
)
