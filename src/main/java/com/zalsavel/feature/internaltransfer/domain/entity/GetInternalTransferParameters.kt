package com.zalsavel.feature.internaltransfer.domain.entity

import com.zalsavel.domain.entity.money.Money

/**
 * Параметры внутреннего перевода
 */
data class GetInternalTransferParameters(
    val sourceId: String,
    val destinationId: String,
    val baseAmount: Money,
    val commission: Money?,
    val convertedAmount: Money?,
    val conversionRate: Double?,
    val conversionId: String?,
    val templateId: String?,
)
