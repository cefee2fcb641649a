/*
 * Declares the PIN screen's three exits: an error screen and the physical and virtual success
 * screens.
 */
package com.zalsavel.feature.cardactivation.pin.presentation

interface LocalCardActivationPinNavigator {
    fun pushCardActivationErrorScreen()

    fun pushPhysicalCardActivationSuccessScreen(bankProductId: String)

    fun pushVirtualCardActivationSuccessScreen(bankProductId: String)
}
