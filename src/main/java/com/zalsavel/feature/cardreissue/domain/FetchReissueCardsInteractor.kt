/*
 * Starts a fetch of all cards through the card repository, passing forceUpdate straight through
 * and scheduling the work from IO to UI. The Completable reports only success or failure.
 */
package com.zalsavel.feature.cardreissue.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class FetchReissueCardsInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(forceUpdate: Boolean): Completable {
        return cardRepository.fetchAllCards(forceUpdate)
            .scheduleIoToUi(scheduler)
    }

}
