/*
 * Contract for reporting account-screen analytics: screen opening, registration and confirmation
 * outcomes, and SNILS clicks; two of the calls take the registration type.
 */
package com.zalsavel.feature.gosuslugi.analytics.esia

import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType

interface EsiaAccountAnalyticsHandler {
    fun onEsiaAccountOpened(registrationType: RegistrationType)
    fun onRegistrationSuccessful()
    fun onRegistrationFailed()
    fun onConfirmationSuccessful()
    fun onConfirmationFailed()
    fun onSnilsInfoButtonClicked(registrationType: RegistrationType)
}
