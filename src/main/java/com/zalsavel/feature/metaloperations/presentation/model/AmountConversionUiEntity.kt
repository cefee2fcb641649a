/*
 * Holds one conversion result for display: the currency pair, the converted sum, an optional base
 * currency and the rate, which is never null here.
 */
package com.zalsavel.feature.metaloperations.presentation.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair

data class AmountConversionUiEntity(
    val currencyPair: CurrencyPair,
    val convertedAmount: Money,
    val baseCurrency: Money.Currency?,
    val currentRate: ConversionRate
)
