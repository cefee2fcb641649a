/*
 * Provides a live stream of supported card lists in the order the repository sorts them, with
 * threading applied through scheduleIoToUi.
 */
package com.zalsavel.feature.insurance.common.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Observable
import javax.inject.Inject

class GetCardsLiveInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<List<Card>> {
        // The true argument is passed unchanged to allSupportedCardsSorted.
        return cardRepository.allSupportedCardsSorted(true)
            .scheduleIoToUi(scheduler)
    }

}
