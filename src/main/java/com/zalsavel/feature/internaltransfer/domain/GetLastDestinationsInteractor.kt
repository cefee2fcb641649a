/*
 * Loads the destinations for a given source product through the fetchDestinationsWithSbp helper.
 * It returns the result as an Observable of LcenState events that wrap the BankProduct list, with
 * scheduleIoToUi applied.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.internaltransfer.domain.utils.fetchDestinationsWithSbp
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Observable

import javax.inject.Inject

class GetLastDestinationsInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(sourceId: String): Observable<LcenState<List<BankProduct>>> {
        // The third argument is fixed at false, so callers cannot change it through this
        // interactor.
        return fetchDestinationsWithSbp(repository, sourceId, false)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
