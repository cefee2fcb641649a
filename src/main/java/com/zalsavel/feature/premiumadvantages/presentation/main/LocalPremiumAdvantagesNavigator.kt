/*
 * Navigation actions the premium advantages screens can request, from pushing sub-screens to
 * starting a call for a phone number.
 */
package com.zalsavel.feature.premiumadvantages.presentation.main

interface LocalPremiumAdvantagesNavigator {
    fun pushAirbackOnboardingScreen()
    fun pushAdvantageDescriptionScreen(title: String)
    fun pushAirBackScreen()
    fun pushOpenCardScreen()
    fun pushPersonalManagerScreen()
    fun pushStatusDescriptionScreen()
    fun pushSupportScreen()
    fun showCallDialog(phone: String)
}
