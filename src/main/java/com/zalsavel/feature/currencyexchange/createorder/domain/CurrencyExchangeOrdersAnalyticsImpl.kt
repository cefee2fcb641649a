/*
 * Flattens AnalyticsParams into primitive strings and passes them to
 * CurrencyExchangeOrdersEventSender. All three events send the same six values in the same order.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.AnalyticsParams
import com.zalsavel.legacy.app.analytics.currencyexchangeorders.CurrencyExchangeOrdersEventSender
import com.zalsavel.library.money.format

import javax.inject.Inject

class CurrencyExchangeOrdersAnalyticsImpl @Inject constructor(
    private val eventSender: CurrencyExchangeOrdersEventSender
) : CurrencyExchangeOrdersAnalytics {

    override fun onCurrencyExchangeOrderCreated(params: AnalyticsParams) {
        // Inside with, the six-argument call resolves to the eventSender method rather than
        // recursing into this one-argument override.
        with(eventSender) {
            // The argument order is sell amount and currency code, buy amount and currency code,
            // commission amount, then the formatted rate. The commission's currency code is not
            // sent.
            onCurrencyExchangeOrderCreated(
                params.sellAmount.toAmountStringOrZero(),
                params.sellAmount.currency.code,
                params.buyAmount.toAmountStringOrZero(),
                params.buyAmount.currency.code,
                params.commission.toAmountStringOrZero(),
                params.exchangeRate.format()
            )
        }
    }

    override fun onCurrencyExchangeOrderDeclined(params: AnalyticsParams) {
        with(eventSender) {
            // The payload matches the created event, so any change to the argument order must be
            // mirrored in all three methods.
            onCurrencyExchangeOrderDeclined(
                params.sellAmount.toAmountStringOrZero(),
                params.sellAmount.currency.code,
                params.buyAmount.toAmountStringOrZero(),
                params.buyAmount.currency.code,
                params.commission.toAmountStringOrZero(),
                params.exchangeRate.format()
            )
        }
    }

    override fun onCurrencyExchangeOrderEdited(params: AnalyticsParams) {
        with(eventSender) {
            // The same mapping applies to edits; only the eventSender method called differs.
            onCurrencyExchangeOrderEdited(
                params.sellAmount.toAmountStringOrZero(),
                params.sellAmount.currency.code,
                params.buyAmount.toAmountStringOrZero(),
                params.buyAmount.currency.code,
                params.commission.toAmountStringOrZero(),
                params.exchangeRate.format()
            )
        }
    }

}
