/*
 * Contract whose one call pushes the PIN change screen for a bank product id.
 */
package com.zalsavel.app.pinchange

interface PinChangeNavigator {
    fun pushPinChangeScreen(bankProductId: String)
}
