/*
 * Declares the two forward navigation steps of the PIN-change flow.
 */
package com.zalsavel.feature.pins.pinchange.presentation

interface LocalPinChangeNavigator {
    fun pushSuccessScreen(bankProductId: String)

    fun pushProductsScreen()
}
