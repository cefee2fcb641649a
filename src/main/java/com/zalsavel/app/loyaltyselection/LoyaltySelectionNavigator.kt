/*
 * Contract for opening the loyalty selection screen.
 */
package com.zalsavel.app.loyaltyselection

interface LoyaltySelectionNavigator {

    fun pushLoyaltySelectionScreen()
}
