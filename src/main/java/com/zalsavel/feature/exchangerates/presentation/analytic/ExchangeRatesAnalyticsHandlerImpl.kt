/*
 * Forwards the exchange-rates screen's action callbacks to Analytics, building a fresh event
 * object with no parameters on each call.
 */
package com.zalsavel.feature.exchangerates.presentation.analytic

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.exchangerates.presentation.ExchangeRatesAnalyticsHandler
import com.zalsavel.feature.exchangerates.presentation.analytic.event.ExchangeMetalOperationsOpenedEvent
import com.zalsavel.feature.exchangerates.presentation.analytic.event.ExchangeMoneyOpenedEvent
import javax.inject.Inject

internal class ExchangeRatesAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : ExchangeRatesAnalyticsHandler {

    /**
     * Sends the Amplitude event for opening the metal-operations exchange.
     */
    override fun onExchangeMetalOperationsOpened() {
        analytics.sendEvent(ExchangeMetalOperationsOpenedEvent())
    }

    /**
     * Unlike the handler above, this sends an AppsFlyer event, here for opening currency exchange.
     */
    override fun onExchangeMoneyOpened() {
        analytics.sendEvent(ExchangeMoneyOpenedEvent())
    }

}
