/*
 * Loads destination products from the repository and keeps only those matching a given id,
 * emitting LCEN states scheduled through scheduleIoToUi on the injected ThreadScheduler.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.extensions.filterList
import io.reactivex.Observable
import javax.inject.Inject

class GetLastDestinationsInteractor
@Inject constructor(
    private val repository: CreditRefillRepository,
    private val scheduler: ThreadScheduler
) {

    // sourceId only chooses what the repository fetches. The filter compares each product's own
    // sourceId with destinationId, so an empty result is emitted as a normal list rather than an
    // error.
    operator fun invoke(
        sourceId: String,
        destinationId: String
    ): Observable<LcenState<List<BankProduct>>> =
        repository.fetchDestinations(sourceId, false)
            .filterList { it.sourceId == destinationId }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

}
