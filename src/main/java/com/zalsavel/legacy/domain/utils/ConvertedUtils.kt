/*
 * Converts a displayed amount through a currency pair, but only when the pair's direction and the
 * currencies call for it.
 */
package com.zalsavel.legacy.domain.utils

import com.zalsavel.legacy.domain.model.currency_exchange.LegacyCurrencyPair
import com.zalsavel.legacy.model.converter.getDoubleAmount
import com.zalsavel.legacy.model.converter.toMoney
import com.zalsavel.legacy.model.other.Currency

fun getConvertedAmount(
        currencyPair: LegacyCurrencyPair,
        sourceCurrency: Currency,
        currentCurrency: Currency,
        visibleAmount: Double
) = when {
    // Conversion runs for BUY when source equals current currency, or for SELL when they differ;
    // other cases return the amount unchanged.
    currencyPair.type == LegacyCurrencyPair.Type.BUY && sourceCurrency == currentCurrency
            || currencyPair.type == LegacyCurrencyPair.Type.SELL && sourceCurrency != currentCurrency -> {
        visibleAmount.toMoney(currentCurrency).let(currencyPair::convert).getDoubleAmount()
    }
    else -> visibleAmount
}
