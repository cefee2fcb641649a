/*
 * Records that the user rejected a card reissue by storing how many full days remained until the
 * card's closing date. GetExpiringCardsInteractor later reads that value to hide the card. The
 * interactor looks up the first card for the id, runs the store or clear step as a completable
 * action, and schedules it from IO to UI.
 */
package com.zalsavel.feature.cardexpiry.domain

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.date.fullDaysFromNow
import io.reactivex.Completable
import javax.inject.Inject

class RejectCardReissueInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val cardExpiryRepository: CardExpiryRepository,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(bankProductId: String): Completable =
        cardRepository.firstCard(bankProductId)
            .flatMapCompletableAction { card ->
                val daysLeft = card.closingDate?.fullDaysFromNow()
                // A card without a closing date gives nothing to measure, so any earlier record is
                // removed instead.
                if (daysLeft == null) {
                    cardExpiryRepository.clearDaysBeforeExpiryWhenRejected(bankProductId)
                } else {
                    cardExpiryRepository.setDaysBeforeExpiryWhenRejected(bankProductId, daysLeft)
                }
            }
            .scheduleIoToUi(scheduler)
}
