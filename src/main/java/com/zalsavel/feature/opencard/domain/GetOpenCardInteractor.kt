/*
 * Produces the list of open-card offers for the screen as a stream of LCEN states. It first asks
 * the additional-cards repository whether the client is verified. Only then does it load debit
 * showcase cards, keeping those coded "Opencard" whose products carry an allowed groupCode3c. A
 * state whose content is missing or empty is turned into LcenState.None, and the stream runs on IO
 * and is observed on UI.
 */
package com.zalsavel.feature.opencard.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.entity.showcase.AvailableCardType
import com.zalsavel.feature.additionalcard.domain.AdditionalCardsRepository
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseType
import com.zalsavel.feature.cardorderv2.showcase.domain.entity.CheckClientCanOrderCardResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetOpenCardInteractor @Inject constructor(
    private val cardShowcaseRepository: CardShowcaseRepository,
    private val additionalCardsRepository: AdditionalCardsRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The verification check must finish before the card request starts, because flatMap chains
     * the two calls one after the other.
     */
    operator fun invoke(): Observable<LcenState<List<AvailableCard>>> {
        val state = additionalCardsRepository.checkClientCanOrderAdditionalCard()
            .flatMap { fetchCardsIfVerified(it) }
            .toLcenEventObservable(EmptyCardsFilter)
        return state.scheduleIoToUi(scheduler)
    }

    /**
     * An unverified client gets an empty list without any showcase request, and EmptyCardsFilter
     * later turns that empty list into None.
     */
    private fun fetchCardsIfVerified(it: CheckClientCanOrderCardResult): Single<List<AvailableCard>> = if (it.isVerified) {
        cardShowcaseRepository.getAvailableCards(CardShowcaseType.DEBIT)
            .map { list ->
                filterOpenCards(list)
            }
    } else {
        Single.just(emptyList())
    }

    private object EmptyCardsFilter : (LcenState<List<AvailableCard>>) -> LcenState<List<AvailableCard>> {
        /**
         * A state passes through unchanged only when asContentOrNull returns a non-empty list; in
         * every other case the filter yields LcenState.None.
         */
        override fun invoke(cardsState: LcenState<List<AvailableCard>>): LcenState<List<AvailableCard>> =
            if (!cardsState.asContentOrNull().isNullOrEmpty()) cardsState else LcenState.None
    }

    /**
     * For example, an "Opencard" DEBIT card with the product {"groupCode3c": "177"} is kept, while
     * one whose only product has "300", or a non-String value, is dropped.
     */
    private fun filterOpenCards(list: List<AvailableCard>): List<AvailableCard> {
        if (list.isEmpty()) return list
        return list
            .filter { it.code == OPEN_CARD_CODE && it.type == debitType }
            .filter { card ->
                card.availableProducts.any {
                    // The as? cast turns a non-String value into null, and null is never in
                    // groupCodes, so that product does not match.
                    it.containsKey(CARDS_GROUP_CODE3C_KEY) &&
                        (groupCodes.contains(it[CARDS_GROUP_CODE3C_KEY] as? String))
                }
            }
    }
}

private const val OPEN_CARD_CODE = "Opencard"
private const val CARDS_GROUP_CODE3C_KEY = "groupCode3c"

private val debitType = AvailableCardType.DEBIT
private val groupCodes = listOf("211", "177")
