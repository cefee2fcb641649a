/*
 * Reports creation, decline and edit of exchange orders, each with the same AnalyticsParams
 * payload.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.feature.currencyexchange.createorder.domain.entity.AnalyticsParams

interface CurrencyExchangeOrdersAnalytics {

    fun onCurrencyExchangeOrderCreated(params: AnalyticsParams)

    fun onCurrencyExchangeOrderDeclined(params: AnalyticsParams)

    fun onCurrencyExchangeOrderEdited(params: AnalyticsParams)

}
