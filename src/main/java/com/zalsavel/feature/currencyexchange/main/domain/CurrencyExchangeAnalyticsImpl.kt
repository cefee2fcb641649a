/*
 * Forwards currency-exchange analytics events to two legacy event senders. Exchange confirmation
 * and the exchange screen view go to the exchange sender, and the orders screen view goes to the
 * orders sender. Money values are turned into amount strings and currency codes before they are
 * sent, so no domain objects reach the senders.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.toAmountStringOrZero
import com.zalsavel.legacy.app.analytics.currencyexchange.CurrencyExchangeEventSender
import com.zalsavel.legacy.app.analytics.currencyexchangeorders.CurrencyExchangeOrdersEventSender

import javax.inject.Inject

internal class CurrencyExchangeAnalyticsImpl @Inject constructor(
    private val exchangeEventSender: CurrencyExchangeEventSender,
    private val exchangeOrdersEventSender: CurrencyExchangeOrdersEventSender
) : CurrencyExchangeAnalytics {

    /**
     * Both amounts, the commission and the rate are sent as strings through toAmountStringOrZero,
     * and currencies are sent only as codes. The commission's currency is not sent at all.
     */
    override fun onCurrencyExchangeConfirmed(
        sellAmount: Money,
        buyAmount: Money,
        commission: Money,
        exchangeRate: ConversionRate
    ) = exchangeEventSender.onCurrencyExchangeConfirmed(
        initialAmount = sellAmount.toAmountStringOrZero(),
        initialCurrency = sellAmount.currency.code,
        targetAmount = buyAmount.toAmountStringOrZero(),
        targetCurrency = buyAmount.currency.code,
        commission = commission.toAmountStringOrZero(),
        exchangeRate = exchangeRate.toAmountStringOrZero()
    )

    override fun onCurrencyExchangeOrdersScreenView() {
        exchangeOrdersEventSender.onCurrencyExchangeOrdersScreenView()
    }

    override fun onCurrencyExchangeScreenView() {
        exchangeEventSender.onCurrencyExchangeScreenView()
    }

}
