/*
 * Exposes the repository's source products for an operation as a stream of LcenState values,
 * scheduled through scheduleIoToUi with the injected scheduler.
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
 * Unlike fetchSource, which picks one product by id, this returns the whole list; the identity
 * lambda passes it unchanged to toLcenEventObservable.
 */
class FetchSourcesInteractor @Inject constructor(
    private val repository: MetalOperationsRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * Loads with the flag true, while fetchSource passes false for the same repository call.
     */
    operator fun invoke(operation: MetalOperation): Observable<LcenState<List<BankProduct>>> =
        repository.fetchSources(operation, true)
            .toLcenEventObservable { it }
            .scheduleIoToUi(scheduler)
}
