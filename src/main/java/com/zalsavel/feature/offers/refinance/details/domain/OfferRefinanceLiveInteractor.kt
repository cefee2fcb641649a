/*
 * Exposes the repository's live stream of refinance lists to the screen without changing it.
 */
package com.zalsavel.feature.offers.refinance.details.domain

import com.zalsavel.domain.entity.refinance.OfferRefinance
import io.reactivex.Observable
import javax.inject.Inject

class OfferRefinanceLiveInteractor @Inject constructor(
    private val repository: OfferRefinanceRepository
) {

    /**
     * Returns refinancesLive() directly, so emission timing and errors belong to the repository.
     */
    operator fun invoke(): Observable<List<OfferRefinance>> =
        repository.refinancesLive()
}
