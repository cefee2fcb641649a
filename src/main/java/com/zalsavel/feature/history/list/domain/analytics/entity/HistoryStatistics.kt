/*
 * Groups per-category statistics and overall totals, kept apart for the credit and debit sides.
 */
package com.zalsavel.feature.history.list.domain.analytics.entity

import com.zalsavel.domain.entity.money.Money

data class HistoryStatistics(
    val creditCategoriesStatistics: List<HistoryCategoryStatistic>,
    val debitCategoriesStatistics: List<HistoryCategoryStatistic>,
    val creditTotalAmount: Money,
    val debitTotalAmount: Money
)
