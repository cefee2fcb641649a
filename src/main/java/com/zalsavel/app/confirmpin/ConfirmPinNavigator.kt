/*
 * Declares one call that shows the confirm-PIN screen.
 */
package com.zalsavel.app.confirmpin

interface ConfirmPinNavigator {
    fun pushConfirmPinScreen()
}
