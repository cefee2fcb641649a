/*
 * Contract for the three Airback entries: intro, no-open-card onboarding and onboarding.
 */
package com.zalsavel.app.airbackonboarding

interface AirbackOnboardingNavigator {

    fun pushAirbackIntroScreen()

    fun pushAirbackNoOpenCardOnboardingScreen()

    fun pushAirbackOnboardingScreen()

}
