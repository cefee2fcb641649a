/*
 * Asks CardRepository to fetch all cards and moves the resulting Completable onto the IO-to-UI
 * threading that ThreadScheduler provides.
 */
package com.zalsavel.feature.cardexpiry.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class FetchCardsInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * forceRefresh is passed unchanged to fetchAllCards.
     */
    operator fun invoke(forceRefresh: Boolean): Completable =
        cardRepository.fetchAllCards(forceRefresh).scheduleIoToUi(threadScheduler)
}
