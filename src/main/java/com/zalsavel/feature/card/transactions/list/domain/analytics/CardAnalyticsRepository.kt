package com.zalsavel.feature.card.transactions.list.domain.analytics

import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalytics
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategory
import io.reactivex.Single
import org.joda.time.DateTime

/**
 * Репозиторий аналитики по картам
 */
interface CardAnalyticsRepository {

    /**
     * Получить аналитику по выбранной карте
     */
    fun fetchCardAnalytics(
        cardId: String,
        dates: ClosedRange<DateTime>,
        moneyIncome: Boolean?,
        skipCache: Boolean
    ): Single<CardAnalytics>

    /**
     * Получить категории аналитики по картам
     */
    fun getCardAnalyticsCategories(skipCache: Boolean): Single<List<CardAnalyticsCategory>>

}
