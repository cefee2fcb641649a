package com.zalsavel.feature.credit.refill.domain.entity

import com.zalsavel.domain.entity.money.Money

/**
 * Параметры перевода.
 */
data class GetCreditRefillParameters(
    val sourceId: String,
    val destinationId: String,
    val baseAmount: Money,
    val convertedAmount: Money?,
    val conversionRate: Double?,
    val conversionId: String?,
    val commission: Money?
)
