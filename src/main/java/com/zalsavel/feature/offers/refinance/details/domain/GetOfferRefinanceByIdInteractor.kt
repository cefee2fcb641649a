/*
 * Looks up one refinance operation by its id by passing the call straight to
 * OfferRefinanceRepository.
 */
package com.zalsavel.feature.offers.refinance.details.domain

import com.zalsavel.domain.entity.refinance.OfferRefinance
import io.reactivex.Single
import javax.inject.Inject

class GetOfferRefinanceByIdInteractor @Inject constructor(
    private val repository: OfferRefinanceRepository
) {

    /**
     * Passes the id through unchanged; the returned Single is whatever operationById gives.
     */
    operator fun invoke(operationId: String): Single<OfferRefinance> =
        repository.operationById(operationId)

}
