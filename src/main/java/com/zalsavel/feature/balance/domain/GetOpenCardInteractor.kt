/*
 * Picks, from all supported cards, the first main card that has OpenCardInfo brand info and NORMAL
 * status. It uses only the first emission of the card stream and schedules the result through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.balance.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import io.reactivex.Single
import javax.inject.Inject

class GetOpenCardInteractor @Inject constructor(
    private val cardsRepository: CardRepository,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(): Single<Card> {
        return cardsRepository.allSupportedCards()
            .map { cards ->
                cards.first { (it.brandInfo is BrandInfo.OpenCardInfo) && (it.status == CardStatus.NORMAL) && it.isMain }
            }
            .firstOrError()
            .scheduleIoToUi(threadScheduler)
    }
}
