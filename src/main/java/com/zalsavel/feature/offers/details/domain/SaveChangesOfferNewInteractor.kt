/*
 * Forwards a ChangesOfferNew to the repository's saveChanges and returns the Completable as it is.
 */
package com.zalsavel.feature.offers.details.domain

import com.zalsavel.feature.offers.details.domain.model.ChangesOfferNew
import io.reactivex.Completable
import javax.inject.Inject

class SaveChangesOfferNewInteractor @Inject constructor(
    private val offersRepository: OffersRepository
){
    /**
     * Unlike SaveChangesOfferInteractor, no ThreadScheduler is applied here.
     */
    operator fun invoke(data : ChangesOfferNew): Completable {
        return offersRepository.saveChanges(
            data
        )
    }
}
