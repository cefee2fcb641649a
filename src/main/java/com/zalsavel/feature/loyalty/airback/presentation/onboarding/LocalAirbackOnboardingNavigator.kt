/*
 * Navigation actions the onboarding view model calls to leave the screen.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding

interface LocalAirbackOnboardingNavigator {

    fun pushOpenCardScreen()
    fun pop()
    fun popBackStack()
}
