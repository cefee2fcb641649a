/*
 * Sends the exchange rates screen view as a named event with an empty parameter map; nothing else
 * is recorded and no state is kept.
 */
package com.zalsavel.legacy.app.analytics.currencyexchange

import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud

import javax.inject.Inject

class ExchangeRatesAnalyticsSenderImpl @Inject constructor() : ExchangeRatesAnalyticsSender {
    
    override fun exchangeRatesScreenViewed() {
        Freud.sendAmplitude(SCREEN_NAME_EXCHANGE_RATES_SCREEN, emptyMap())
    }
}

private const val SCREEN_NAME_EXCHANGE_RATES_SCREEN = "exchange_rates_screen_viewed"
