/*
 * Immutable value describing an amount conversion for one currency pair, with rate and
 * preferential-volume details alongside.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair

/**
 * Every field except currencyPair and the two Boolean flags is nullable, so readers must handle
 * absent rates and amounts.
 */
data class AmountConversion(
    val desiredRate: ConversionRate?,
    val currencyPair: CurrencyPair,
    val convertedAmount: Money?,
    val baseCurrency: Money.Currency?,
    val currentRate: ConversionRate?,
    val nextPreferentialRate: ConversionRate?,
    val nextPreferentialVolume: Money?,
    val nextPreferentialQuoteCurrencyVolume: Money?,
    val hasDebitCardOrAccount: Boolean,
    val preferentialRatesEnabled: Boolean
)
