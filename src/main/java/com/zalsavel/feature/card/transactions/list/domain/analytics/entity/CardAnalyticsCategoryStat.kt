package com.zalsavel.feature.card.transactions.list.domain.analytics.entity

import com.zalsavel.domain.entity.money.Money

/**
 * Статистика по выбранной категории
 */
data class CardAnalyticsCategoryStat(
    val category: CardAnalyticsCategory,
    val total: Money
)
