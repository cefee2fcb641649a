/*
 * Declares the four exchange-screen analytics callbacks, each taking no arguments and returning
 * nothing.
 */
package com.zalsavel.feature.currencyexchange.main.presentation.analytics

interface ExchangeCurrencyAnalyticsHandler {
    fun onCurrencyExchangeCalculatorClicked()

    fun onCurrencyExchangeOpenAccountClicked()

    fun onCurrencyExchangeSubmitClicked()

    fun onCurrencyExchangeSourceOfFunds()
}
