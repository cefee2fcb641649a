/*
 * Saves an edited offer by handing the ChangesOffer to the repository and returning its
 * Completable after scheduleIoToUi applies the injected ThreadScheduler.
 */
package com.zalsavel.feature.offers.details.domain

import com.zalsavel.feature.offers.details.domain.model.ChangesOffer
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class SaveChangesOfferInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val offersRepository: OffersRepository
){
    /**
     * The invoke operator lets callers run the interactor as if it were a function.
     */
    operator fun invoke(data : ChangesOffer): Completable {
        return offersRepository.saveChanges(
            data
        ).scheduleIoToUi(threadScheduler)
    }
}
