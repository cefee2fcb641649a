package com.zalsavel.feature.offers.confirm.domain

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.offers.details.domain.OffersRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

/**
 * The offer as the server holds it now; a failed request comes as an error state, not an error.
 */
class GetStatusInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val offersRepository: OffersRepository
) {

    operator fun invoke(offerId: String): Single<LcenState<DetailedOffer>> =
        offersRepository.offerForCheckStatus(offerId)
            .map<LcenState<DetailedOffer>> { LcenState.Content(it) }
            .onErrorReturn { LcenState.Error(it) }
            .scheduleIoToUi(threadScheduler)
}
