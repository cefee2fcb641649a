/*
 * Accepts an offer for a phone number through the offers repository and applies the threading set
 * by scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.offers.recall.domain

import com.zalsavel.feature.offers.details.domain.OffersRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class AcceptOfferInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val offersRepository: OffersRepository
) {

    /**
     * The returned Completable completes or fails with the repository's result.
     */
    operator fun invoke(offerId: String, phone: String): Completable =
        offersRepository
            .accept(offerId, phone)
            .scheduleIoToUi(threadScheduler)
}
