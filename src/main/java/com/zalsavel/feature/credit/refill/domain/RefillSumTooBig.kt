/*
 * Error reporting the refill limit, with the converted amount, currency pair and rate when
 * available.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair

data class RefillSumTooBig(
    val maxRefillMoney: Money,
    val convertedMoney: Money?,
    val currencyPair: CurrencyPair?,
    val rate: Double?
) : Error()
