/*
 * Contract for opening the onboarding screen for the Plus status.
 */
package com.zalsavel.app.loyalty

interface LoyaltyPlusStatusNavigator {

    fun pushPlusStatusOnboardingScreen()
}
