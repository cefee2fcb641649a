/*
 * Hides how the next registration screen is opened, so callers pass only a RegistrationType.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.selecttype

import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType

internal interface SelectRegistrationTypeLocalNavigator {
    fun pushRegistrationScreen(registrationType: RegistrationType)
}
