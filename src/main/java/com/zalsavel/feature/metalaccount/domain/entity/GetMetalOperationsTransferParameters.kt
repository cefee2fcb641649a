/*
 * Carries a transfer's source and destination ids, base amount, and optional commission, converted
 * amount, conversion rate and conversion id.
 */
package com.zalsavel.feature.metalaccount.domain.entity

import com.zalsavel.domain.entity.money.Money

data class GetMetalOperationsTransferParameters(
    val sourceId: String,
    val destinationId: String,
    val baseAmount: Money,
    val commission: Money?,
    val convertedAmount: Money?,
    val conversionRate: Double?,
    val conversionId: String?
)
