/*
 * Forwards each exchange-screen analytics callback to the injected Analytics by building a new
 * event object on every call and passing it to sendEvent. The class keeps no state of its own, so
 * the callbacks may be called in any order and any number of times.
 */
package com.zalsavel.feature.currencyexchange.main.presentation.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.currencyexchange.main.presentation.analytics.event.CurrencyExchangeCalculatorClickedEvent
import com.zalsavel.feature.currencyexchange.main.presentation.analytics.event.CurrencyExchangeOpenAccountClickedEvent
import com.zalsavel.feature.currencyexchange.main.presentation.analytics.event.CurrencyExchangeSourceOfFundsEvent
import com.zalsavel.feature.currencyexchange.main.presentation.analytics.event.CurrencyExchangeSubmitClickedEvent

import javax.inject.Inject

class ExchangeCurrencyAnalyticsSender @Inject constructor(
    private val analytics: Analytics
) : ExchangeCurrencyAnalyticsHandler {

    override fun onCurrencyExchangeCalculatorClicked() {
        analytics.sendEvent(CurrencyExchangeCalculatorClickedEvent())
    }

    override fun onCurrencyExchangeOpenAccountClicked() {
        analytics.sendEvent(CurrencyExchangeOpenAccountClickedEvent())
    }

    override fun onCurrencyExchangeSubmitClicked() {
        analytics.sendEvent(CurrencyExchangeSubmitClickedEvent())
    }

    /**
     * This is the only callback whose event is an AmplitudeEvent rather than an AppsFlyerEvent.
     */
    override fun onCurrencyExchangeSourceOfFunds() {
        analytics.sendEvent(CurrencyExchangeSourceOfFundsEvent())
    }
}
