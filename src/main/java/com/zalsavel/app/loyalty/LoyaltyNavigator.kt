/*
 * Contract for opening the loyalty screen for a card and product.
 */
package com.zalsavel.app.loyalty

interface LoyaltyNavigator {

    fun pushLoyaltyScreen(
        bankProductId: String,
        cardId: String,
        departureScreen: LoyaltyDepartureScreen
    )
}
