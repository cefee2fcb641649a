/*
 * Abstracts the single navigation step the airback intro needs.
 */
package com.zalsavel.feature.loyalty.airback.presentation.intro

interface LocalAirbackIntroNavigator {
    fun pushPremiumAdvantagesScreen()
}
