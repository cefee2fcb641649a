/*
 * Navigation the authorization screen needs: exiting, going to the main or registration flow,
 * opening side screens, and showing or hiding the fingerprint dialog.
 */
package com.zalsavel.feature.authorization.presentation

interface AuthorizationNavigator {
    val currentScreen: String

    fun showFingerprintAuthenticationDialog(onSuccess: (String) -> Unit)

    fun hideFingerprintAuthenticationDialog()

    fun exitApplication()

    fun pushMainScreen()

    fun popToRegistration()

    fun pushOnlineCallScreen()

    fun pushNotificationsScreen()

    fun pushAtmsAndOfficesScreen()

    fun pushExchangeRatesScreen()

    fun pushIntro()
}
