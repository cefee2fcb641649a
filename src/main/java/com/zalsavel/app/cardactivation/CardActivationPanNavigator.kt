/*
 * Declares opening the CardActivationPan screen for a bank product id.
 */
package com.zalsavel.app.cardactivation

interface CardActivationPanNavigator {
    fun pushCardActivationPanScreen(bankProductId: String)
}
