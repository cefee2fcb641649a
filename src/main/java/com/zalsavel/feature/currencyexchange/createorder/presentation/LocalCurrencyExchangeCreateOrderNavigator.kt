/*
 * Declares the navigation actions the create-order flow calls: pushing the fail result screen with
 * its three texts, popUp with a message, and pushing the accumulation screen.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

interface LocalCurrencyExchangeCreateOrderNavigator {
    fun pushFailResultScreen(
        title: String,
        description: String,
        backActionText: String,
    )

    fun popUp(message: String)
    fun pushOpenAccumulationScreen()
}
