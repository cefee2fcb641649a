/*
 * Polls preferential exchange rates in a loop. Each cycle fetches the rates, emits one Unit, then
 * waits for the delay the repository returned (10 seconds when none), and repeat() starts the next
 * fetch. The resulting stream of Unit values is turned into LcenState events.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetPreferentialExchangeRateStateInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Emits Unit at once through startWith, then stays silent until the timer completes. That
     * completion is what lets repeat() resubscribe. For example, an empty Optional gives a 10_000
     * ms wait.
     */
    private fun createRefreshTimer(refreshTimeMilliseconds: Optional<Long>) =
        Completable
            .timer(refreshTimeMilliseconds.toNullable() ?: DEFAULT_REFRESH_TIME_MILLISECONDS,
                TimeUnit.MILLISECONDS)
            .toObservable<Unit>()
            .startWith(Unit)

    operator fun invoke(): Observable<LcenState<Unit>> {

        // repeat() resubscribes to the whole fetch-then-timer chain after each completion, so
        // polling never ends on its own, while an error from the fetch ends the stream.
        val observable = repository
            .fetchPreferentialExchangeRates(DEFAULT_REFRESH_TIME_MILLISECONDS)
            .flatMapObservable { createRefreshTimer(it) }
            .repeat()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

        return observable
    }
}
