/*
 * Immutable transfer request keyed by product ids and a base amount; commission, converted amount,
 * conversion rate, conversion id and template id may each be null.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity

import com.zalsavel.domain.entity.money.Money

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
