/*
 * Error that carries the maximum refill amount, with optional converted amount, currency pair and
 * rate that may each be null.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair

data class RefillSumTooBig(
        val maxRefillMoney: Money,
        val convertedMoney: Money?,
        val currencyPair: CurrencyPair?,
        val rate: Double?
) : Error()
