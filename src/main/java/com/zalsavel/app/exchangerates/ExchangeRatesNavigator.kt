/*
 * Declares one call that opens the exchange-rates screen, taking no arguments.
 */
package com.zalsavel.app.exchangerates

interface ExchangeRatesNavigator {

    fun pushExchangeRatesScreen()

}
