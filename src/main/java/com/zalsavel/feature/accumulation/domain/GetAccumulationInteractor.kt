/*
 * Reads an accumulation from the repository cache, not the network, and wraps the result as an
 * Observable of LcenState before applying the thread scheduler.
 */
package com.zalsavel.feature.accumulation.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import io.reactivex.Observable
import javax.inject.Inject

class GetAccumulationInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: AccumulationRepository
) {

    operator fun invoke(productId: String): Observable<LcenState<Accumulation>> {
        // The productId argument is passed as the repository's accountNumber parameter.
        return repository.getCurrentAccumulationFromCache(productId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

}
