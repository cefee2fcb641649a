/*
 * Fetches the products that can receive a metal operation from a given source and exposes the
 * result as an Observable of LcenState, scheduled through scheduleIoToUi with the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class GetLastDestinationsInteractor @Inject constructor(
    private val repository: MetalOperationsRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * Always passes skipCache = false to fetchDestinations.
     */
    operator fun invoke(
        sourceId: String,
        operation: MetalOperation
    ): Observable<LcenState<List<BankProduct>>> =
        repository.fetchDestinations(sourceId, operation, false)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
