package com.zalsavel.feature.offers.confirm.domain

import com.zalsavel.feature.offers.details.domain.OffersRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Puts the offer back to accepted when the client returns from the contract without signing it.
 */
class SetStatusLongAcceptedOfferInteractor @Inject constructor(
    private val offersRepository: OffersRepository
) {

    operator fun invoke(offerId: String): Completable = offersRepository.acceptOffer(offerId)
}
