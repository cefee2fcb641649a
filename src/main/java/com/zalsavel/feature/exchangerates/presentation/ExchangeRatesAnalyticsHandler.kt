/*
 * Declares analytics callbacks for opening money exchange and metal operations.
 */
package com.zalsavel.feature.exchangerates.presentation

interface ExchangeRatesAnalyticsHandler {

    fun onExchangeMoneyOpened()

    fun onExchangeMetalOperationsOpened()
}
