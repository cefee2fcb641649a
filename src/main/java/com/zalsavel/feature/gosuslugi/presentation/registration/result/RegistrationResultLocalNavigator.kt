/*
 * Abstracts the single back step the result screen needs.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.result

internal interface RegistrationResultLocalNavigator {
    fun pop()
}
