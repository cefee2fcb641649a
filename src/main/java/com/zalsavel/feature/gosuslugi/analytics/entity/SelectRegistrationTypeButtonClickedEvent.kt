/*
 * Builds a generic button_clicked event for the profile_gosuslugi screen, with the chosen
 * registration type as the button name: REGISTER maps to registration, and any other value maps to
 * confirm.
 */
package com.zalsavel.feature.gosuslugi.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType

internal data class SelectRegistrationTypeButtonClickedEvent(val registrationType: RegistrationType) : AmplitudeEvent(
    name = "button_clicked",
    params = mapOf(
        "screen_name" to "profile_gosuslugi",
        "button_name" to if (registrationType == RegistrationType.REGISTER) {
            "registration"
        } else {
            "confirm"
        }
    )
)
