/*
 * Gathers exchange data: the two ids and the base amount are required, while commission, converted
 * amount, rate and conversion id may be null.
 */
package com.zalsavel.feature.currencyexchange.main.domain.entity

import com.zalsavel.domain.entity.money.Money

data class CurrencyExchangeParameters(
    val sourceId: String,
    val destinationId: String,
    val baseAmount: Money,
    val commission: Money?,
    val convertedAmount: Money?,
    val conversionRate: Double?,
    val conversionId: String?,
)
