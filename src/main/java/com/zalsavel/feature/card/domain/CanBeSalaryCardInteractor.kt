/*
 * Decides whether a card may serve as a salary card: the card is loaded once by id and qualifies
 * only when it is a main DebitCard whose trimmed prodGroup is not listed in excludedCardPrefixes,
 * and any load error is logged and yields false.
 */
package com.zalsavel.feature.card.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

/**
 * Matched by exact equality against the whole trimmed prodGroup, not as a prefix of it.
 */
private val excludedCardPrefixes = arrayOf(
    "627", "629", "718", "719",
)

class CanBeSalaryCardInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler,
) {
    operator fun invoke(bankProductId: String): Single<Boolean> =
        cardRepository.cardById(bankProductId)
            .map { card ->
                card is DebitCard && card.isMain && card.isProdGroupAllowed()
            }
            .onErrorReturn { error ->
                Timber.e(error)
                false
            }
            .scheduleIoToUi(threadScheduler)

    // A null prodGroup becomes an empty string, which is not listed, so that card passes; " 627 "
    // trims to "627" and fails.
    private fun Card.isProdGroupAllowed(): Boolean = prodGroup?.trim().orEmpty()
        .let { trimmedProdGroup ->
            excludedCardPrefixes.contains(trimmedProdGroup)
        }.not()
}
