/*
 * Loads the bank products that can receive the given metal operation from the given source.
 * toLcenEventObservable wraps the repository call into an LcenState event stream, so callers
 * observe state changes rather than a bare result. scheduleIoToUi applies the injected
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

class FetchDestinationsInteractor @Inject constructor(
    private val repository: MetalOperationsRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        sourceId: String,
        operation: MetalOperation
    ): Observable<LcenState<List<BankProduct>>> =
        repository.fetchDestinations(sourceId, operation, true)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
