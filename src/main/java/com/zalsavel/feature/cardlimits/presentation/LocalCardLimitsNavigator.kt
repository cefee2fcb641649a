package com.zalsavel.feature.cardlimits.presentation

/**
 * Callers navigate through this interface without holding a NavController.
 */
internal interface LocalCardLimitsNavigator {

    fun popToCardScreen()

    fun pushCardLimitsExitScreen()

    fun pushCardLimitsInfoScreen()
}
