/*
 * Finds the office attached to a card's reissue request and streams it as LCEN states. It loads
 * the first card for the product ID, fetches all points of interest and picks the office whose
 * rdmId matches the request's officeId. Content is rebuilt with the same value, and the other
 * states pass through unchanged.
 */
package com.zalsavel.feature.cardreissue.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.Point
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.selection.city.domain.mapFromLegacyPoint
import com.zalsavel.legacy.domain.repository.PoisRepository
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.offices.Poi
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class FetchReissueOfficeInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val poisRepository: PoisRepository
) {

    operator fun invoke(bankProductId: String): Observable<LcenState<Point.Office>> {
        return cardRepository
            .firstCard(bankProductId)
            .flatMap { loadOfficeForCard(it) }
            .toLcenEventObservable { state ->
                when (state) {
                    is LcenState.Content -> LcenState.Content(state.value)
                    is LcenState.None, is LcenState.Loading, is LcenState.Error -> state
                }
            }
    }

    private fun loadOfficeForCard(card: Card): Single<Point.Office> {
        return poisRepository.getPois().map { findMatchingOffice(card, it) }
    }

    /**
     * Points that fail to map are dropped. With no request, officeId is null, so only an office
     * with a null rdmId matches. If nothing matches, first throws NoSuchElementException, which
     * becomes an error of the Single.
     */
    private fun findMatchingOffice(card: Card, points: List<Poi>): Point.Office {
        return points.asSequence()
            .mapNotNull { mapFromLegacyPoint(it) }
            .filter { it is Point.Office }
            .first { (it as Point.Office).rdmId == card.reissue.request?.officeId } as Point.Office
    }

}
