/*
 * Streams whether travel privileges apply, re-evaluating each time the card repository emits its
 * supported-card list, with debit cards first, and delivering through the injected scheduler.
 */
package com.zalsavel.feature.profile.profile.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card

import io.reactivex.Observable

import javax.inject.Inject

class IsTravelPrivilegesAvailableLiveInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<Boolean> {
        return cardRepository.allSupportedCardsSorted(putDebitCardsFirst = true)
            .map(this::hasTravelPrivileges)
            .scheduleIoToUi(scheduler)
    }

    private fun hasTravelPrivileges(cardList: List<Card>): Boolean {
        if (cardList.isEmpty()) return false
        // True only if some card is both main and has the open-card bonus available, so the list
        // order does not change the result.
        return cardList.any { card ->
            card.isOpenCardBonusAvailable && card.isMain
        }
    }
}
