/*
 * Builds the screen-viewed Amplitude event for the account screen: REGISTER yields the
 * registration screen name, and any other registration type yields the confirmation screen name.
 */
package com.zalsavel.feature.gosuslugi.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType

internal data class EsiaAccountOpenedEvent(val registrationType: RegistrationType) : AmplitudeEvent(
    name = if (registrationType == RegistrationType.REGISTER) {
        "gosuslugi_registration_screen_viewed"
    } else {
        "gosuslugi_confirm_screen_viewed"
    },
    params = mapOf<String, Any>()
)
