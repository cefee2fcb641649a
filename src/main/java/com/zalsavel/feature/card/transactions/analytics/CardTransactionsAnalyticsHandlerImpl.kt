/*
 * Turns each callback into one event sent through Analytics. Every callback except search sends a
 * prebuilt singleton object with fixed parameters. onSearchQueryConfirmed builds a new
 * SearchQueryConfirmedEvent that carries the query.
 */
package com.zalsavel.feature.card.transactions.analytics

import com.zalsavel.analytics.api.Analytics
import javax.inject.Inject

internal class CardTransactionsAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : CardTransactionsAnalyticsHandler {

    override fun onSearchQueryConfirmed(query: String) {
        // A new instance is made on each call because the query text is part of the event's
        // parameters.
        analytics.sendEvent(SearchQueryConfirmedEvent(query))
    }

    override fun onScrollAnalyticsPeriod() {
        analytics.sendEvent(ScrollAnalyticsPeriodEvent)
    }

    override fun onClickToChart() {
        analytics.sendEvent(ClickToChartEvent)
    }

    override fun onClickToAnalyticsOpen() {
        analytics.sendEvent(ClickToAnalyticsOpenEvent)
    }

    override fun onClickToTypeFilter() {
        analytics.sendEvent(ClickToTypeFilterEvent)
    }

    override fun onClickToPeriodFilter() {
        analytics.sendEvent(ClickToPeriodFilterEvent)
    }

    override fun onClickToChartCategory() {
        analytics.sendEvent(ClickToChartCategoryEvent)
    }
}
