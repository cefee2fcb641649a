/*
 * Streams the card for a bank product from the repository, with the threading applied through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.card.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Observable
import javax.inject.Inject

class GetCardLiveInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * There is no startWith here, so combined streams wait for the repository's first card.
     */
    operator fun invoke(bankProductId: String) : Observable<Card> =
        cardRepository.card(bankProductId).scheduleIoToUi(threadScheduler)
}
