package com.zalsavel.feature.card.transactions.list.domain.analytics.entity

import com.zalsavel.domain.entity.money.Money

/**
 * Статистика по картам
 */
data class CardAnalytics(
    val creditCategoriesStats: List<CardAnalyticsCategoryStat>,
    val debitCategoriesStats: List<CardAnalyticsCategoryStat>,
    val creditTotals: List<Money>,
    val debitTotals: List<Money>
)
