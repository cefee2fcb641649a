/*
 * Forwards an offer recalculation request to OffersRepository.
 */
package com.zalsavel.feature.offers.details.domain

import com.zalsavel.feature.offers.details.domain.model.OfferCalculatedParam
import io.reactivex.Single
import javax.inject.Inject

class CalculateOfferInteractor @Inject constructor(
    private val offersRepository: OffersRepository
) {

    operator fun invoke(term: Int, offerId: String, creditAmount: Long, insurance: Boolean? = null): Single<OfferCalculatedParam> {
        // Arguments are reordered for calculate: invoke(12, id, 50000) calls calculate(12, id,
        // null, 50000), with insurance defaulting to null.
        return offersRepository.calculate(term, offerId, insurance, creditAmount)
    }
}
