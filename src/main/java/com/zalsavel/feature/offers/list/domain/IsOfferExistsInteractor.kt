/*
 * Looks up an offer by id in the details repository and emits that offer's id, with the lookup run
 * through scheduleIoToUi.
 */
package com.zalsavel.feature.offers.list.domain

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.offers.details.domain.OffersRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class IsOfferExistsInteractor @Inject constructor(
        private val offersDataRepository: OffersRepository,
        private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(offerId: String): Single<String> = offersDataRepository
            .getById(offerId)
            .map { it.id }
            .scheduleIoToUi(threadScheduler)
}
