/*
 * Loads the bank products usable as the source of the given metal operation. The repository call
 * is wrapped into an LcenState event stream, and scheduleIoToUi applies the injected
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

class FetchSourcesInteractor @Inject constructor(
    private val repository: MetalOperationsRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Passes true as the repository's second argument, the same value FetchTransferDataInteractor
     * uses.
     */
    operator fun invoke(operation: MetalOperation): Observable<LcenState<List<BankProduct>>> =
        repository.fetchSources(operation, true)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
