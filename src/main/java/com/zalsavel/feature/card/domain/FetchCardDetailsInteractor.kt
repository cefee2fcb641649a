/*
 * Refreshes extra details for one card. The card is taken via firstCard, and only a CreditCard
 * triggers fetchCreditCardDetails with the caller's skipCache flag. The completion is reported as
 * LcenState<Unit> and passed through scheduleIoToUi.
 */
package com.zalsavel.feature.card.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class FetchCardDetailsInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(bankProductId: String, skipCache: Boolean): Observable<LcenState<Unit>> =
        cardRepository.firstCard(bankProductId)
            .flatMapCompletable { card ->
                fetchDetailsForCard(bankProductId, skipCache, card)
            }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

    private fun fetchDetailsForCard(
        bankProductId: String,
        skipCache: Boolean,
        card: Card,
    ): Completable = if (card is CreditCard) {
        cardRepository.fetchCreditCardDetails(bankProductId, skipCache)
    } else {
        // Any card type other than CreditCard completes at once without a request.
        Completable.complete()
    }
}
