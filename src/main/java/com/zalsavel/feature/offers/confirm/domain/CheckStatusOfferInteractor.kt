package com.zalsavel.feature.offers.confirm.domain

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.offers.details.domain.OffersRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * While the bank reviews the changed offer, its status is read again every few seconds; each read
 * tells whether the offer is accepted.
 */
class CheckStatusOfferInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val offersRepository: OffersRepository
) {

    operator fun invoke(offerId: String): Observable<Boolean> =
        Observable.interval(0, CHECK_PERIOD_SECONDS, TimeUnit.SECONDS, threadScheduler.io())
            .concatMapSingle { offersRepository.offerForCheckStatus(offerId) }
            .map { it.groupStatus == DetailedOffer.GroupStatusOffer.ACCEPTED }
            .scheduleIoToUi(threadScheduler)

    private companion object {
        const val CHECK_PERIOD_SECONDS = 3L
    }
}
