/*
 * Turns the repository's live offer lists into a stream of flags telling whether any offer is a
 * credit offer, run through scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.offers.list.domain

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class IsCreditExistsInteractor @Inject constructor(
        private val repository: OffersListRepository,
        private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<Boolean> = repository.offersLive()
            .map { hasCreditOffer(it) }
            .scheduleIoToUi(threadScheduler)

    private fun hasCreditOffer(list: List<DetailedOffer>): Boolean {
        // Any offer whose description type is CREDIT yields true; an empty list yields false.
        return list.any { it.description.type == DetailedOffer.Type.CREDIT }
    }
}
