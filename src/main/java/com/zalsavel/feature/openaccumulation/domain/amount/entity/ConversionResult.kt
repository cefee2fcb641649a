/*
 * Pairs the currency pair used for an exchange with the amount it produced, and prints both fields
 * in data-class style.
 */
package com.zalsavel.feature.openaccumulation.domain.amount.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyCurrencyPair

data class ConversionResult(
    val exchangeCurrencies: LegacyCurrencyPair,
    val convertedAmount: Money
) {

    override fun toString(): String {
        return "ConversionResult(exchangeCurrencies=$exchangeCurrencies, convertedAmount=$convertedAmount)"
    }

}
