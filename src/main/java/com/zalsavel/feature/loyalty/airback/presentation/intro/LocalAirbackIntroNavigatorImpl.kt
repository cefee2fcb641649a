/*
 * Implements intro navigation by delegating to the app-wide premium advantages navigator.
 */
package com.zalsavel.feature.loyalty.airback.presentation.intro

import com.zalsavel.app.premiumadvantages.PremiumAdvantagesNavigator
import javax.inject.Inject

internal class LocalAirbackIntroNavigatorImpl @Inject constructor(
    private val navigator: PremiumAdvantagesNavigator
) :
    LocalAirbackIntroNavigator {
    override fun pushPremiumAdvantagesScreen() {
        // The flag is fixed to true for every push made from the intro.
        navigator.pushPremiumAdvantagesScreen(true)
    }
}
