/*
 * Transfer parameters between two ids: the base amount is required, while the commission and the
 * conversion amount, rate and id are nullable.
 */
package com.zalsavel.feature.metaloperations.domain.entity

import com.zalsavel.domain.entity.money.Money

data class GetMetalOperationsTransferParameters(
    val sourceId: String,
    val destinationId: String,
    val baseAmount: Money,
    val commission: Money?,
    val convertedAmount: Money?,
    val conversionRate: Double?,
    val conversionId: String?,
)
