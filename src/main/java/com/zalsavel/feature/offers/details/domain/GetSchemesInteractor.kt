/*
 * Fetches the transfer scheme sources from OffersRepository as SchemeSource items, scheduled
 * through scheduleIoToUi.
 */
package com.zalsavel.feature.offers.details.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import io.reactivex.Single
import javax.inject.Inject

class GetSchemesInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val offersRepository: OffersRepository
) {
    operator fun invoke(): Single<List<SchemeSource>> {
        // Reads getSources, as GetSourcesInteractor does, but keeps the whole SchemeSource items
        // rather than extracting their products.
        return offersRepository.getSources().scheduleIoToUi(threadScheduler)
    }
}
