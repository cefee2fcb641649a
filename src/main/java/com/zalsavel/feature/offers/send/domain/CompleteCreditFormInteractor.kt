/*
 * Marks an offer's credit form complete through the credits repository, then re-fetches the offers
 * list with true passed as the argument. onErrorComplete swallows errors from the re-fetch, so
 * only a failure of the completion call reaches the subscriber.
 */
package com.zalsavel.feature.offers.send.domain

import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.feature.offers.list.domain.OffersListRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

internal class CompleteCreditFormInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: CreditsRepository,
    private val offersListRepository: OffersListRepository
) {

    operator fun invoke(offerId: String): Completable {
        return repository.completeOfferForm(offerId)
            .andThen(offersListRepository.fetchOffers(true).onErrorComplete())
            .scheduleIoToUi(scheduler)
    }
}
