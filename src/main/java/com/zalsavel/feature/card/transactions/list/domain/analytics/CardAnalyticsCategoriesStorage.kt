package com.zalsavel.feature.card.transactions.list.domain.analytics

import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategory

/**
 * Категории аналитики по картам (хранилище)
 */
interface CardAnalyticsCategoriesStorage {

    /**
     * Получить сохраненные категории транзакций
     */
    fun get(): List<CardAnalyticsCategory>?

    /**
     * Сохранить категории транзакций
     */
    fun set(categories: List<CardAnalyticsCategory>)

}
