package com.zalsavel.feature.currencyexchange.createorder.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate

/**
 * Обменный курс с валютами пары и объёмами
 */
data class RateInfo(
    val rate: ConversionRate,
    val baseCurrency: Money.Currency,
    val quoteCurrency: Money.Currency,
    val volume: Money,
    val quoteVolume: Money,
)
