package com.zalsavel.feature.history.common.domain.entity

import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryStatistics

/**
 * Страница транзакций
 * @property transactions транзакции
 * @property transactionsStatistics статистика транзакций
 * @property totalTransactions общее число транзакций
 * @property totalPages общее за всю историю число страниц
 */
data class HistoryTransactionsPage(
    val transactions: List<HistoryTransaction>,
    val transactionsStatistics: HistoryStatistics?,
    val totalTransactions: Long,
    val totalPages: Int
)
