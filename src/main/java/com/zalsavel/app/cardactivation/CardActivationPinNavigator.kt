/*
 * Declares the CardActivationPin screen for a product, with a virtual-card flag.
 */
package com.zalsavel.app.cardactivation

interface CardActivationPinNavigator {
    fun pushCardActivationPinScreen(bankProductId: String, isVirtual: Boolean)
}
