/*
 * Holds a currency pair, converted amount, optional base currency and a required current rate,
 * built from AmountConversion only when a rate exists.
 */
package com.zalsavel.feature.credit.refill.presentation.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair

data class AmountConversionUiEntity(
    val currencyPair: CurrencyPair,
    val convertedAmount: Money,
    val baseCurrency: Money.Currency?,
    val currentRate: ConversionRate
)
