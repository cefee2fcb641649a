/*
 * Pairs a transaction category with its total money amount for analytics.
 */
package com.zalsavel.feature.history.list.domain.analytics.entity

import com.zalsavel.domain.entity.money.Money

data class HistoryCategoryStatistic(
    val category: HistoryTransactionCategory,
    val totalAmount: Money
)
