/*
 * Navigation contract the exit view model calls to return to the card screen.
 */
package com.zalsavel.feature.cardlimits.presentation.exit

interface LocalCardLimitsExitNavigator {

    fun popToCardScreen()

}
