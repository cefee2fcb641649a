/*
 * Immutable data object holding a currency pair, the converted amount and rate details, with one
 * direction marker for each rate.
 */
package com.zalsavel.feature.internaltransfer.presentation.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair

/**
 * The next preferential rate, its volume and the base currency may be null. A separate flag
 * records when preferential rates are unavailable.
 */
data class AmountConversionUiEntity(
    val currencyPair: CurrencyPair,
    val convertedAmount: Money,
    val baseCurrency: Money.Currency?,
    val currentRate: ConversionRate,
    val nextPreferentialRate: ConversionRate?,
    val nextPreferentialVolume: Money?,
    val preferentialRatesUnavailable: Boolean,
    val hasDebitCardOrAccount: Boolean,
    val currentRateDirection: AmountConversionDirection,
    val nextPreferentialRateDirection: AmountConversionDirection
)
