/*
 * Callbacks the exchange rates slider calls to report that one of its sections was opened.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics

interface ExchangeRatesSliderAnalyticsHandler {
    fun onExchangeMoneyOpened()
    fun onExchangeRatesOpened()
    fun onExchangeSliderMoneyOpened()
    fun onExchangeMetalOperationsOpened()
}
