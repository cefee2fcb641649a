/*
 * Screen transitions the active orders view model can request, so it never handles a NavController
 * itself.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.active

interface LocalCurrencyExchangeOrdersNavigator {
    fun pushCreateOrderScreen()
    fun pushFinishedOrdersScreen()
    fun pushOnboardingScreen()
    fun pushOrderDetailsScreen(orderId: String)
    fun pushOrdersFaqScreen()
}
