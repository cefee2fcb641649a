package com.zalsavel.feature.offers.confirm.domain

import com.zalsavel.feature.offers.details.domain.OffersRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The client declines the offer: its status is set to deleted on the server.
 */
class DeclineOfferInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val offersRepository: OffersRepository
) {

    operator fun invoke(offerId: String): Completable =
        offersRepository.declineOffer(offerId).scheduleIoToUi(threadScheduler)
}
