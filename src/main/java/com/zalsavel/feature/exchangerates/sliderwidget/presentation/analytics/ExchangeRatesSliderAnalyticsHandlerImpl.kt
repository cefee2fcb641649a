/*
 * Turns each slider callback into a new analytics event object and passes it to the injected
 * Analytics service through sendEvent. The methods keep no state, so they can be called in any
 * order and any number of times, and each call sends one new event.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics.event.ExchangeMetalOperationsOpenedEvent
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics.event.ExchangeMoneyOpenedEvent
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics.event.ExchangeRatesOpenedEvent
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics.event.ExchangeSliderMoneyOpenedEvent

import javax.inject.Inject

class ExchangeRatesSliderAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : ExchangeRatesSliderAnalyticsHandler {

    override fun onExchangeMoneyOpened() {
        analytics.sendEvent(ExchangeMoneyOpenedEvent())
    }

    override fun onExchangeRatesOpened() {
        analytics.sendEvent(ExchangeRatesOpenedEvent())
    }

    override fun onExchangeSliderMoneyOpened() {
        analytics.sendEvent(ExchangeSliderMoneyOpenedEvent())
    }

    /**
     * Unlike the other three callbacks, this one sends an AmplitudeEvent subclass rather than an
     * AppsFlyerEvent subclass.
     */
    override fun onExchangeMetalOperationsOpened() {
        analytics.sendEvent(ExchangeMetalOperationsOpenedEvent())
    }
}
