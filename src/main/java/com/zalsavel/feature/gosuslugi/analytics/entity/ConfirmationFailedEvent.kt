/*
 * Singleton Amplitude event with a fixed name and no parameters, marking a failed confirmation.
 */
package com.zalsavel.feature.gosuslugi.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal object ConfirmationFailedEvent : AmplitudeEvent(
    name = "gosuslugi_confirm_error",
    params = mapOf<String, Any>()
)
