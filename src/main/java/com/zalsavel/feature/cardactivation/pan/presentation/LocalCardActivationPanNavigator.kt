/*
 * Navigation contract the PAN screen uses to open the PIN screen.
 */
package com.zalsavel.feature.cardactivation.pan.presentation

interface LocalCardActivationPanNavigator {

    fun pushCardActivationPinScreen(bankProductId: String)
}
