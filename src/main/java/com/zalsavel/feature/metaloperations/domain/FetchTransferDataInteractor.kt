/*
 * Prepares the data a metal transfer needs and reports progress as LcenState<Unit>. invoke first
 * asks the repository whether transfers are available. Sources and limitations are fetched
 * together only when that answer is true and the metalOperationsFeature flipper point is enabled.
 * Otherwise the stream fails with UnsupportedOperationException.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import java.util.concurrent.Callable
import javax.inject.Inject

class FetchTransferDataInteractor @Inject constructor(
    private val repository: MetalOperationsRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Both conditions must hold. A false availability value and a disabled flag lead to the same
     * error.
     */
    private fun transferIfAvailable(
        operation: MetalOperation,
        isAvailable: Boolean
    ): CompletableSource =
        if (isAvailable && flipperPointIsEnabled(Features.metalOperationsFeature)) {
            fetchTransferRequirements(operation)
        } else {
            // The Callable creates the exception only when the Completable is subscribed.
            Completable.error(Callable { metalOperationsDisabledError() })
        }

    private fun fetchTransferRequirements(operation: MetalOperation): Completable =
        Completable.mergeArray(
            repository.fetchSources(operation, true)
                .ignoreElement(),
            repository.fetchLimitations()
        )

    private fun metalOperationsDisabledError(): Throwable =
        UnsupportedOperationException("metal operations is disabled")

    operator fun invoke(operation: MetalOperation): Observable<LcenState<Unit>> =
        repository.isTransferAvailable()
            .flatMapCompletable { transferIfAvailable(operation, it) }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
