package com.zalsavel.feature.card.transactions.list.domain.analytics

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalytics
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.other.TransactionsTypeFilter
import io.reactivex.Observable
import io.reactivex.SingleSource
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Интерактор для получения аналитики по транзакциям по выбранной карте
 */
class FetchCardAnalyticsInteractor @Inject constructor(
    private val cardAnalyticsRepository: CardAnalyticsRepository,
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Получить аналитику с фильтрами из заданной параметрами даты
     */
    operator fun invoke(
        bankProductId: String,
        dates: ClosedRange<DateTime>,
        typeFilter: TransactionsTypeFilter,
        skipCache: Boolean
    ): Observable<LcenState<CardAnalytics>> = cardRepository.firstCard(bankProductId)
        .flatMap { card -> fetchAnalyticsForCard(dates, typeFilter, skipCache, card) }
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)

    /**
     * Получить аналитику по картам для первой карты/продукта
     */
    private fun fetchAnalyticsForCard(
        dates: ClosedRange<DateTime>,
        typeFilter: TransactionsTypeFilter,
        skipCache: Boolean,
        card: Card,
    ): SingleSource<CardAnalytics> = cardAnalyticsRepository.fetchCardAnalytics(
        card.cardId,
        dates,
        typeFilter.toNetwork(),
        skipCache
    )

}
