/*
 * Groups a conversion rate with its base and quote currencies, the volume in each currency, and
 * whether the rate is preferential.
 */
package com.zalsavel.feature.currencyexchange.main.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate

data class RateInfo(
    val rate: ConversionRate,
    val baseCurrency: Money.Currency,
    val quoteCurrency: Money.Currency,
    val volume: Money,
    val quoteVolume: Money,
    val isPreferential: Boolean
)
