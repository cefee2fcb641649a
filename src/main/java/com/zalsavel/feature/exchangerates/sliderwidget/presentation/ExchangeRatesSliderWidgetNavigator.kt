/*
 * Two navigation actions that the slider widget triggers from its click handlers.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation

interface ExchangeRatesSliderWidgetNavigator {

    fun pushExchangeRatesScreen()

    fun pushExchangeMoneyScreen()
}
