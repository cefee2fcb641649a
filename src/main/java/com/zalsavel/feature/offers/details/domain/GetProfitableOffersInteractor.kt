/*
 * Loads profitable offers from OffersRepository and applies scheduleIoToUi with the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.offers.details.domain

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetProfitableOffersInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val offersRepository: OffersRepository
) {

    operator fun invoke(): Single<List<DetailedOffer>> {
        // Nothing is cached or mapped here; the repository list, including an empty one, is
        // emitted as it is.
        return offersRepository.getProfitableOffers().scheduleIoToUi(threadScheduler)
    }
}
