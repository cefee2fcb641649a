/*
 * Builds the button_clicked event for the SNILS button. Its screen_name parameter reuses the
 * screen-viewed event names: the registration name for REGISTER, and the confirmation name for any
 * other type.
 */
package com.zalsavel.feature.gosuslugi.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType

internal data class SnilsInfoButtonClickedEvent(val registrationType: RegistrationType) : AmplitudeEvent(
    name = "button_clicked",
    params = mapOf(
        "screen_name" to if (registrationType == RegistrationType.REGISTER) {
            "gosuslugi_registration_screen_viewed"
        } else {
            "gosuslugi_confirm_screen_viewed"
        },
        "button_name" to "SNILS"
    )
)
