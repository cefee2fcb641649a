/*
 * Refreshes a card through the repository and then reads the first stored card for the given bank
 * product id, returning it as a single Single that is scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.smsinfo.activation.domain

import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Single
import javax.inject.Inject

class FetchCardInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * The read is subscribed only after fetchCard completes, so a failed fetch means firstCard is
     * never read and the Single errors.
     */
    operator fun invoke(bankProductId: String): Single<Card> {
        return cardRepository
            .fetchCard(bankProductId)
            .andThen(cardRepository.firstCard(bankProductId))
            .scheduleIoToUi(threadScheduler)
    }
}
