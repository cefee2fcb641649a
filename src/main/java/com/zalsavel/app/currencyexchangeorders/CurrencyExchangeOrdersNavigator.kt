/*
 * Declares entry points for the orders list, an order failure screen, order details and
 * onboarding.
 */
package com.zalsavel.app.currencyexchangeorders

interface CurrencyExchangeOrdersNavigator {
    /**
     * message defaults to null, so the list can open without passing any text.
     */
    fun pushCurrencyExchangeOrdersScreen(message: String? = null)

    fun pushCurrencyExchangeOrderFailScreen(
        title: String,
        description: String,
        backActionText: String
    )

    /**
     * editable defaults to false unless the caller passes true.
     */
    fun pushCurrencyExchangeOrderDetailsScreen(
        orderId: String,
        editable: Boolean = false
    )

    fun pushCurrencyExchangeOnboardingScreen()
}
