/*
 * Finds the supported card with the given bank product id and pairs it with a flag. The flag is
 * true when none of the other cards has open-card brand info. Only the first emitted card list is
 * used.
 */
package com.zalsavel.feature.cardclose.close.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo
import com.zalsavel.legacy.model.app.bankproduct.card.Card

import io.reactivex.Single

import javax.inject.Inject

class FetchCardToCloseInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(bankProductId: String): Single<Pair<Card, Boolean>> {
        return cardRepository.allSupportedCards().firstOrError().scheduleIoToUi(threadScheduler)
            .map { cards ->
                cards.first { it.bankProductId == bankProductId }.let {
                    it to cards.filter { item ->
                        item.bankProductId != it.bankProductId
                    }.none { item -> item.brandInfo is BrandInfo.OpenCardInfo }
                }
            }
    }
}
