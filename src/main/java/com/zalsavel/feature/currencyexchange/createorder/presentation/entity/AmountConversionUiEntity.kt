/*
 * Holds what the create-order screen needs to show a conversion: the currency pair, rates,
 * converted amount and the next preferential tier. Every field except the pair and the two flags
 * is nullable, so each can be absent.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair

data class AmountConversionUiEntity(
  val desiredRate: ConversionRate?,
  val currencyPair: CurrencyPair,
  val convertedAmount: Money?,
  val baseCurrency: Money.Currency?,

  val currentRate: ConversionRate?,

  val nextPreferentialRate: ConversionRate?,
  val nextPreferentialVolume: Money?,
  val nextPreferentialQuoteCurrencyVolume: Money?,

  val hasDebitCardOrAccount: Boolean,

  val preferentialRatesEnabled: Boolean,
)
