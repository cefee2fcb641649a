/*
 * Fetches one credit card's details from CardRepository and exposes them as an Observable of
 * LcenState values, scheduled through ThreadScheduler.
 */
package com.zalsavel.feature.card.graceperiod.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import io.reactivex.Observable
import javax.inject.Inject

class GetCreditDetailsInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(bankProductId: String): Observable<LcenState<CreditCardDetails>> {
        // Wrapping into LcenState comes before scheduleIoToUi, so every state is delivered on the
        // threads that scheduleIoToUi picks, not only the data.
        return cardRepository.getCreditCardDetails(bankProductId, true)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
