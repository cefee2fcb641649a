/*
 * Builds currency pairs from a rate with output as the base and input as the quote; a buy pair
 * uses saleRate and a sell pair uses buyRate.
 */
package com.zalsavel.legacy.domain.model.currency_exchange

fun LegacyExchangeRate.toBuyCurrencyPair(): LegacyCurrencyPair = this.createPair(LegacyCurrencyPair.Type.BUY)

fun LegacyExchangeRate.toSellCurrencyPair(): LegacyCurrencyPair = this.createPair(LegacyCurrencyPair.Type.SELL)

private fun LegacyExchangeRate.createPair(type: LegacyCurrencyPair.Type): LegacyCurrencyPair = LegacyCurrencyPair(
    baseCurrency = outputCurrency,
    quoteCurrency = inputCurrency,
    rawRate = if (type == LegacyCurrencyPair.Type.BUY) saleRate else buyRate,
    type = type
)
