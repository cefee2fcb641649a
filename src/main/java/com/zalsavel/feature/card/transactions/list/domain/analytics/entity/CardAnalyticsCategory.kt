package com.zalsavel.feature.card.transactions.list.domain.analytics.entity

/**
 * Категория статистики по картам
 */
data class CardAnalyticsCategory(
    val code: String,
    val value: String,
    val color: Int,
    val type: CardAnalyticsCategoryType
)
