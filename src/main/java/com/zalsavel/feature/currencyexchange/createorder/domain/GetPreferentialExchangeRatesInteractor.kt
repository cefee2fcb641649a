/*
 * Polls preferential exchange rates in an endless loop and exposes each round as LcenState<Unit>,
 * so the stream carries only progress, not rate data.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Passed to the repository, and also used as the wait between polls when the repository returns an
 * empty Optional.
 */
internal const val REFRESH_INTERVAL_MILLIS = 10_000L

class GetPreferentialExchangeRatesInteractor @Inject constructor(
    private val repository: CurrencyExchangeCreateOrderRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Emits one Unit at once, then completes after the delay without emitting. A returned 8000
     * starts the next round after 8 s; an empty Optional waits 10 s.
     */
    private fun refreshTimer(refreshTimeMilliseconds: Optional<Long>): ObservableSource<Unit> =
        Completable.timer(refreshTimeMilliseconds.toNullable() ?: REFRESH_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
            .toObservable<Unit>()
            .startWith(Unit)

    /**
     * repeat() resubscribes on completion, so each round fetches again; it does not resubscribe on
     * error, so an error ends the polling.
     */
    operator fun invoke(): Observable<LcenState<Unit>> =
        repository
            .fetchPreferentialExchangeRates(REFRESH_INTERVAL_MILLIS)
            .flatMapObservable { refreshTimeMillis -> refreshTimer(refreshTimeMillis) }
            .repeat()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
