/*
 * Holds separate sale and buy rates for a base and quote currency.
 */
package com.zalsavel.domain.entity.transfers

import com.zalsavel.domain.entity.money.Money

data class ExchangeRate(
    val baseCurrency: Money.Currency,
    val quoteCurrency: Money.Currency,
    val saleRate: Double,
    val buyRate: Double
)
