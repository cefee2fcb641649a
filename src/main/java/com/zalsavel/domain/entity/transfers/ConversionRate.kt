/*
 * Pairs a numeric rate with its quote currency, with no validation of either.
 */
package com.zalsavel.domain.entity.transfers

import com.zalsavel.domain.entity.money.Money

data class ConversionRate(
    val rate: Double,
    val quoteCurrency: Money.Currency,
)
