package com.zalsavel.feature.offers.confirm.domain

import com.zalsavel.feature.offers.confirm.domain.model.OfferProducts
import io.reactivex.Single
import javax.inject.Inject

/**
 * The products offered again after the client changed the term or the amount of the credit.
 */
class GetNewProductsAfterUpdateInteractor @Inject constructor(
    private val offerByEfrRepository: OfferByEfrRepository
) {

    operator fun invoke(term: Int, cashAmount: Long, applicationId: String): Single<OfferProducts> =
        offerByEfrRepository.updateProduct(applicationId, cashAmount, term)
}
