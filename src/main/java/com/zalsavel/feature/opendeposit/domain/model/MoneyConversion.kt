/*
 * Pairs a currency pair with the converted amount, and exchangeRate reads the pair's rate on each
 * access.
 */
package com.zalsavel.feature.opendeposit.domain.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyCurrencyPair

data class MoneyConversion(
    val exchangeCurrencies: LegacyCurrencyPair,
    val convertedMoney: Money
) {

    val exchangeRate: Double
        get() = exchangeCurrencies.rate
}
