/*
 * Declares the widget's navigation actions, each opening a screen or dialog keyed by a product or
 * refill id, except opening a new deposit.
 */
package com.zalsavel.feature.deposits.presentation

interface LocalDepositsWidgetNavigator {
    fun pushDepositOfferScreen(productId: String)
    fun pushDepositRefillScreen(refillDestinationId: String)
    fun pushDepositScreen(bankProductId: String)
    fun pushMultiDepositScreen(bankProductId: String)
    fun pushOpenDepositScreen()
    fun pushReasonsDialog(productId: String)
}
