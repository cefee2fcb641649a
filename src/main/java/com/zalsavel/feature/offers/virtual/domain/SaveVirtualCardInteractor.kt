/*
 * Saves a virtual card for an offer through the repository and returns the repository's String
 * result, with threading set by scheduleIoToUi.
 */
package com.zalsavel.feature.offers.virtual.domain

import com.zalsavel.feature.offers.showcase.domain.OfferVirtualCardsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class SaveVirtualCardInteractor @Inject constructor(
    private val repository: OfferVirtualCardsRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * The repository takes creditAmount before holderName, so these two arguments are swapped
     * relative to this method's parameter order.
     */
    operator fun invoke(rate: Double, offerId: String, holderName: String, creditAmount: Long): Single<String> =
        repository.saveCard(
            rate,
            offerId,
            creditAmount,
            holderName
        )
            .scheduleIoToUi(scheduler)
}
