/*
 * Holds one conversion result for display: the currency pair, the converted amount, the regular
 * and current rates, an optional next preferential tier, and three flags.
 */
package com.zalsavel.feature.currencyexchange.main.presentation.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair

data class AmountConversionUiEntity(
    val regularRate: ConversionRate,
    val currencyPair: CurrencyPair,
    val convertedAmount: Money,
    val baseCurrency: Money.Currency?,
    val currentRate: ConversionRate,
    val nextPreferentialRate: ConversionRate?,
    val nextPreferentialVolume: Money?,
    val nextPreferentialQuoteCurrencyVolume: Money?,
    val hasPreferentialRates: Boolean,
    val hasDebitCardOrAccount: Boolean,
    val preferentialRatesEnabled: Boolean,
)
