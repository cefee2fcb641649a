/*
 * Looks up one card by bank product id and emits its reissue term as an Optional, scheduled
 * through scheduleIoToUi.
 */
package com.zalsavel.feature.cardreissue.domain

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Observable
import javax.inject.Inject

class GetReissueTermInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(bankProductId: String): Observable<Optional<String>> {
        return cardRepository.card(bankProductId)
            .map { it.toTermOptional() }
            .scheduleIoToUi(scheduler)
    }

    /**
     * toOptional gives None when the term is null and Some otherwise, so a card without a term
     * emits a value instead of breaking the map.
     */
    private fun Card.toTermOptional() = reissue.term.toOptional()
}
