/*
 * Groups an order's sell and buy amounts, commission and exchange rate into one immutable value.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate

data class AnalyticsParams(
    val sellAmount: Money,
    val buyAmount: Money,
    val commission: Money,
    val exchangeRate: ConversionRate
)
