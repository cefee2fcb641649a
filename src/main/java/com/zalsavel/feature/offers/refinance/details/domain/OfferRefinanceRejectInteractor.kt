/*
 * Rejects a refinance operation by passing its id to OfferRefinanceRepository.reject.
 */
package com.zalsavel.feature.offers.refinance.details.domain

import io.reactivex.Completable
import javax.inject.Inject

class OfferRefinanceRejectInteractor @Inject constructor(
    private val repository: OfferRefinanceRepository
) {

    /**
     * The id is handed to reject unchanged, and the Completable is returned as is.
     */
    operator fun invoke(restructuringId: String): Completable =
        repository.reject(restructuringId)

}
