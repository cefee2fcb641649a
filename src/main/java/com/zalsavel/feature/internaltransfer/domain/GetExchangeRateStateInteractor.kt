/*
 * Turns an exchange-rate fetch from the transfer repository into an Observable of LcenState<Unit>
 * with toLcenEventObservable, so callers see the fetch's state rather than the rates themselves.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetExchangeRateStateInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * skipCache is passed straight to fetchExchangeRates, and the LcenState conversion runs before
     * scheduleIoToUi is applied.
     */
    operator fun invoke(skipCache: Boolean): Observable<LcenState<Unit>> {
        return repository.fetchExchangeRates(skipCache)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
