/*
 * Describes a transaction category by code and value, with a color, an optional priority, a type
 * and the product types it covers.
 */
package com.zalsavel.feature.history.list.domain.analytics.entity

import com.zalsavel.domain.entity.history.HistoryProductType

data class HistoryTransactionCategory(
    val code: String,
    val value: String,
    val color: Int,
    val priority: Int?,
    val type: HistoryTransactionCategoryType,
    val productTypes: List<HistoryProductType>
)
