/*
 * Holds the result of converting an amount for one currency pair, plus the rate data and flags
 * about preferential rates; it only carries values.
 */
package com.zalsavel.feature.currencyexchange.main.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair

/**
 * Each rate, the base currency and both next-preferential amounts are nullable; no field ties the
 * three flags to those nulls.
 */
data class AmountConversion(
    val regularRate: ConversionRate?,
    val currencyPair: CurrencyPair,
    val convertedAmount: Money,
    val baseCurrency: Money.Currency?,
    val currentRate: ConversionRate?,
    val nextPreferentialRate: ConversionRate?,
    val nextPreferentialVolume: Money?,
    val nextPreferentialQuoteCurrencyVolume: Money?,
    val hasPreferentialRates: Boolean,
    val hasDebitCardOrAccount: Boolean,
    val preferentialRatesEnabled: Boolean,
)
