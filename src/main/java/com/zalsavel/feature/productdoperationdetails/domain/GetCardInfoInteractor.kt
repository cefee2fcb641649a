/*
 * Reads a card by product id from the card repository and exposes it as a single value.
 */
package com.zalsavel.feature.productdoperationdetails.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Single
import javax.inject.Inject

internal class GetCardInfoInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Only the first emission is kept; if the source completes without one, the Single fails with
     * NoSuchElementException.
     */
    operator fun invoke(productId: String): Single<Card> =
        cardRepository.card(productId)
            .firstOrError()
            .scheduleIoToUi(threadScheduler)
}
