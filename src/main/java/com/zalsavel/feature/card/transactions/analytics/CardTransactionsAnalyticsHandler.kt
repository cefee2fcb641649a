/*
 * Lists the user actions on the card transactions screen that get reported to analytics, one
 * method per action.
 */
package com.zalsavel.feature.card.transactions.analytics

interface CardTransactionsAnalyticsHandler {

    fun onSearchQueryConfirmed(query: String)
    fun onScrollAnalyticsPeriod()
    fun onClickToChart()
    fun onClickToAnalyticsOpen()
    fun onClickToTypeFilter()
    fun onClickToPeriodFilter()
    fun onClickToChartCategory()
}
