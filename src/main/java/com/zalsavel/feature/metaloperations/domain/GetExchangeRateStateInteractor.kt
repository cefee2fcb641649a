/*
 * Exposes the repository's exchange-rate fetch as an LcenState<Unit> event stream. Callers can
 * follow loading and errors, but the stream carries no rate values. scheduleIoToUi applies the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetExchangeRateStateInteractor @Inject constructor(
    private val repository: MetalOperationsRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<Unit>> =
        repository.fetchExchangeRates()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
