/*
 * Holds a currency pair with its sale, buy and cbRate values, all stored as Double.
 */
package com.zalsavel.domain.entity.exchangerate

import com.zalsavel.domain.entity.money.Money

data class ExchangeRate(
    val inputCurrency: Money.Currency,
    val outputCurrency: Money.Currency,
    val saleRate: Double,
    val buyRate: Double,
    val cbRate: Double // курс ЦБ
)
