/*
 * Analytics events for currency exchange: two screen views, and a confirmed exchange that carries
 * the sold and bought amounts, the commission and the rate.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate

interface CurrencyExchangeAnalytics {
    fun onCurrencyExchangeScreenView()
    fun onCurrencyExchangeConfirmed(
        sellAmount: Money,
        buyAmount: Money,
        commission: Money,
        exchangeRate: ConversionRate
    )
    fun onCurrencyExchangeOrdersScreenView()
}
