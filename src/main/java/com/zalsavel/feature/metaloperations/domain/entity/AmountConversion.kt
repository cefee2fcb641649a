/*
 * Immutable value pairing a currency pair with its converted amount; the base currency and the
 * current rate are both nullable.
 */
package com.zalsavel.feature.metaloperations.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair

data class AmountConversion(
    val currencyPair: CurrencyPair,
    val convertedAmount: Money,
    val baseCurrency: Money.Currency?,
    val currentRate: ConversionRate?
)
