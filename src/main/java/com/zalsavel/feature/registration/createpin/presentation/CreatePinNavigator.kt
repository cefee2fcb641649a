/*
 * Declares the current screen label and the transitions the PIN creation screen can request.
 */
package com.zalsavel.feature.registration.createpin.presentation

interface CreatePinNavigator {

    val currentScreen: String

    fun popToRegistrationScreen()

    fun pushEnableFingerprint(password: String)

    fun pushMainScreen()
}
