/*
 * Declares a single event for viewing the exchange rates screen.
 */
package com.zalsavel.legacy.app.analytics.currencyexchange

interface ExchangeRatesAnalyticsSender {
    fun exchangeRatesScreenViewed()
}
