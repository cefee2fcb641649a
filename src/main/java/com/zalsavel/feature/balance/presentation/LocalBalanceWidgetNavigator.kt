/*
 * Navigation calls the balance widget needs: the transfer screen and the loyalty screen for a
 * card.
 */
package com.zalsavel.feature.balance.presentation

import com.zalsavel.app.loyalty.LoyaltyDepartureScreen

interface LocalBalanceWidgetNavigator {

    fun pushTransferScreen()

    fun pushLoyaltyScreen(bankProductId: String, cardId: String, departureScreen: LoyaltyDepartureScreen)
}
