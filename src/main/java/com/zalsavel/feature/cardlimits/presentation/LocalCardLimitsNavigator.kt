/*
 * Declares the three navigation moves the card limits screen can request.
 */
package com.zalsavel.feature.cardlimits.presentation

interface LocalCardLimitsNavigator {

    fun popToCardScreen()

    fun pushCardLimitsExitScreen()

    fun pushCardLimitsInfoScreen()
}
