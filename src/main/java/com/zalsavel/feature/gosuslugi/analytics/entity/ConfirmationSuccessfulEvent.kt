/*
 * Singleton Amplitude event with a fixed name and no parameters, marking a successful
 * confirmation.
 */
package com.zalsavel.feature.gosuslugi.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

internal object ConfirmationSuccessfulEvent : AmplitudeEvent(
    name = "gosuslugi_confirm_successful",
    params = mapOf<String, Any>()
)
