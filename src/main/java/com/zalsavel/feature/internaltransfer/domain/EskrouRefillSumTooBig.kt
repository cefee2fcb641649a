/*
 * Error holding a money limit plus optional conversion details: the converted money, the currency
 * pair and the rate, each of them nullable.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair

data class EskrouRefillSumTooBig(
    val maxRefillMoney: Money,
    val convertedMoney: Money?,
    val currencyPair: CurrencyPair?,
    val rate: Double?
) : Error()
