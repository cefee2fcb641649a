/*
 * Emits the set of supported cards that should be offered for reissue, and recomputes it on each
 * emission of allSupportedCards. A card passes when isReissueEligible holds and no stored
 * rejection hides it. A rejection hides a card while its days until closing stay at or above the
 * start of the period in which it was recorded.
 */
package com.zalsavel.feature.cardexpiry.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Observable
import javax.inject.Inject

class GetExpiringCardsInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val cardExpiryRepository: CardExpiryRepository,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(): Observable<Set<Card>> =
        cardRepository.allSupportedCards()
            .map { cards ->
                filterExpiringCards(cards)
            }
            .scheduleIoToUi(scheduler)

    /**
     * toSet drops duplicate cards according to Card equality.
     */
    private fun filterExpiringCards(cards: List<Card>) = cards.filter { card ->
        isReissueEligible(card) && !isWithinRejectedPeriod(card)
    }.toSet()

    private fun isWithinRejectedPeriod(card: Card): Boolean {
        // When no rejection is stored, or the stored value lies in none of the four periods (for
        // example a negative value), the card is not hidden.
        val daysBeforeExpiryWhenRejected = cardExpiryRepository.getDaysBeforeExpiryWhenRejected(card.bankProductId)
            ?: return false
        val rejectedPeriod = listOf(
            daysBeforeExpiryPeriod1,
            daysBeforeExpiryPeriod2,
            daysBeforeExpiryPeriod3,
            daysBeforeExpiryPeriod4,
        ).find { period ->
            daysBeforeExpiryWhenRejected in period
        } ?: return false
        // For example, a rejection at 45 days falls in 31..60, so first is 31. At 40 days left the
        // card stays hidden; at 30 it is shown again.
        return isRejectionPeriodValid(card, rejectedPeriod.first)
    }

    private fun isRejectionPeriodValid(card: Card, rejectedPeriodFirst: Int) = when {
        // Once the card drops below the period start, the stored rejection is cleared as a side
        // effect inside map, so later emissions skip the lookup.
        daysUntilClosing(card) < rejectedPeriodFirst -> {
            cardExpiryRepository.clearDaysBeforeExpiryWhenRejected(card.bankProductId)
            false
        }
        else -> true
    }
}
