/*
 * Exposes the repository's destination products for a source and an operation as a stream of
 * LcenState values, scheduled through scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.metalaccount.domain.operations

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.feature.metalaccount.domain.MetalOperationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Passes true as the repository's third argument, while fetchDestination passes false; the
 * identity lambda hands the loaded list unchanged to toLcenEventObservable.
 */
class FetchDestinationsInteractor @Inject constructor(
    private val repository: MetalOperationsRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * sourceId may be null here, while fetchDestination requires one.
     */
    operator fun invoke(sourceId: String?, operation: MetalOperation): Observable<LcenState<List<BankProduct>>> =
        repository.fetchDestinations(sourceId, operation, true)
            .toLcenEventObservable { it }
            .scheduleIoToUi(scheduler)
}
