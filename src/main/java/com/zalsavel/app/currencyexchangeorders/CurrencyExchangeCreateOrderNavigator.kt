/*
 * Declares entry points for creating a currency exchange order or editing one.
 */
package com.zalsavel.app.currencyexchangeorders

interface CurrencyExchangeCreateOrderNavigator {

    fun pushCurrencyExchangeCreateOrderScreen()

    /**
     * The desired rate is passed as a String, while money is a Long.
     */
    fun pushCurrencyExchangeEditOrderScreen(
        orderId: String,
        sourceId: String,
        destinationId: String,
        desiredRate: String,
        money: Long
    )
}
