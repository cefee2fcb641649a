/*
 * Returns one accumulation by product id as an LcenState stream, reading the cache first and going
 * to the network when the cache has nothing or the caller forces it.
 */
package com.zalsavel.feature.accumulation.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import io.reactivex.Observable
import javax.inject.Inject

class GetRefreshedAccumulationInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: AccumulationRepository
) {
    /**
     * skipCache defaults to false; passing true bypasses the cache entirely.
     */
    operator fun invoke(productId: String, skipCache: Boolean = false): Observable<LcenState<Accumulation>> {
        return if (skipCache) {
            repository.getAccumulationFromNetwork(productId)
        } else {
            // The network fallback runs only when this Maybe completes empty; an error from the
            // cache lookup propagates instead of triggering the network call.
            repository.getCurrentAccumulationFromCache(productId)
                .toMaybe()
                .switchIfEmpty(repository.getAccumulationFromNetwork(productId))
        }.toLcenEventObservable().scheduleIoToUi(scheduler)
    }

}
