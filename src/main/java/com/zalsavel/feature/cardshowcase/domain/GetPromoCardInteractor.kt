/*
 * Loads the promo card list from the repository and picks the card whose name matches. This turns
 * the Single into a Maybe that completes empty when no card matches, while load errors surface as
 * Maybe errors.
 */
package com.zalsavel.feature.cardshowcase.domain

import com.zalsavel.domain.entity.cardshowcase.PromoCard
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Maybe
import javax.inject.Inject

class GetPromoCardInteractor @Inject constructor(
    private val cardShowcaseRepository: CardShowcaseRepository,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(cardName: String, isAuthZone: Boolean): Maybe<PromoCard> =
        cardShowcaseRepository
            .getPromoCards(isAuthZone)
            .flatMapMaybe { cards -> findCard(cardName, cards) }
            .scheduleIoToUi(threadScheduler)

    private fun findCard(cardName: String, cards: List<PromoCard>) = run {
        // Names must match exactly. With duplicate names the earliest card in the list wins, and
        // an empty list yields Maybe.empty().
        cards.firstOrNull { cardName == it.cardName }
            ?.let { promoCard -> Maybe.just(promoCard) }
            ?: Maybe.empty()
    }
}
