/*
 * An Error that carries the maximum refill amount, plus an optional converted amount, currency
 * pair and rate.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair

data class RefillSumTooBig(
    val maxRefillMoney: Money,
    val convertedMoney: Money?,
    val currencyPair: CurrencyPair?,
    val rate: Double?
) : Error()
