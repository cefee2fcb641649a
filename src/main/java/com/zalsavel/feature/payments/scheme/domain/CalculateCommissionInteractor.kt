/*
 * Computes a payment commission for a source card. It refreshes the card, reads the first card
 * stored for the source id, and then asks the payment scheme repository for the commission on that
 * card's id. The result is wrapped into LcenState events and scheduled through the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class CalculateCommissionInteractor @Inject constructor(
    private val paymentSchemeRepository: PaymentSchemeRepository,
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler,
) {

    /**
     * fetchCard must complete before firstCard is subscribed, so the card is read only after the
     * refresh. If the fetch fails, the commission call is skipped and the stream carries the
     * error.
     */
    operator fun invoke(
        sourceId: String,
        amount: Long,
        providerId: String,
        defaultCommission: Double?,
    ): Observable<LcenState<PaymentCommission>> = cardRepository.fetchCard(sourceId)
        .andThen(cardRepository.firstCard(sourceId))
        .flatMap { card ->
            calculateCommissionForCard(
                amount = amount,
                providerId = providerId,
                defaultCommission = defaultCommission,
                card = card,
            )
        }
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)

    private fun calculateCommissionForCard(
        amount: Long,
        providerId: String,
        defaultCommission: Double?,
        card: Card,
    ): Single<PaymentCommission> {
        // The repository receives the card's cardId, not the source id that was passed to invoke.
        return paymentSchemeRepository.calculateCommission(
            card.cardId,
            amount,
            providerId,
            defaultCommission,
        )
    }
}
