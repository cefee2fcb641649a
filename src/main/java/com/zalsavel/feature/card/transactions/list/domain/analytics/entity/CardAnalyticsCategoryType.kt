package com.zalsavel.feature.card.transactions.list.domain.analytics.entity

/**
 * Тип категории для статистики по картам
 */
enum class CardAnalyticsCategoryType {
    /**
     * Reordering these constants changes their ordinal() values and compareTo() order.
     */
    COMMON,
    EXPENSES,
    INCOME
}
