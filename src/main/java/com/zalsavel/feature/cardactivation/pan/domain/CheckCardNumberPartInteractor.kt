/*
 * Checks a user-entered part of a card number against the first card found for a bank product.
 * invoke resolves that card, sends the number part with the card's own bankProductId to the
 * repository, and turns any check not flagged successful into an error. The resulting stream is
 * wrapped as LcenState events and scheduled from IO to UI through the injected scheduler.
 */
package com.zalsavel.feature.cardactivation.pan.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.card.domain.entity.CardNumberCheck
import com.zalsavel.feature.cardactivation.pan.domain.entity.CheckCardNumberException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class CheckCardNumberPartInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(
        bankProductId: String,
        numberPart: String
    ): Observable<LcenState<CardNumberCheck>> =
        cardRepository.firstCard(bankProductId)
            .flatMap { card ->
               fetchCheckForCard(numberPart, card)
            }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

    private fun fetchCheckForCard(
        numberPart: String,
        card: Card
    ): Single<CardNumberCheck> {
        // Uses the id read from the resolved card, not the caller's bankProductId argument.
        return cardRepository
            .checkCardNumberPart(
                card.bankProductId,
                numberPart
            )
            .map { it.validateCheck() }
    }

    // Anything other than an explicit success is treated as an error.
    private fun CardNumberCheck.validateCheck(): CardNumberCheck = this.also {
        if (isSuccessful != true) {
            // Throwing inside map ends the Single with this error, carrying the check's own
            // message.
            throw CheckCardNumberException(message)
        }
    }
}
