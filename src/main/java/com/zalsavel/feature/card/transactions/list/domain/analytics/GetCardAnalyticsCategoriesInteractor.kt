package com.zalsavel.feature.card.transactions.list.domain.analytics

import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

/**
 * Интерактор для получения категорий аналитики по транзакциям в списке карт
 */
class GetCardAnalyticsCategoriesInteractor @Inject constructor(
    private val cardAnalyticsRepository: CardAnalyticsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Получить категории для аналитики транзакций
     *
     * @param skipCache Пропустить кэш
     */
    operator fun invoke(skipCache: Boolean): Single<List<CardAnalyticsCategory>> =
        cardAnalyticsRepository.getCardAnalyticsCategories(skipCache).scheduleIoToUi(threadScheduler)

}
