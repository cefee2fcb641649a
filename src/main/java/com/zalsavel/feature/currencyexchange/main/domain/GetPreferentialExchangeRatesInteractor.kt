/*
 * Polls preferential exchange rates in a loop. Each cycle fetches from the repository, emits one
 * Unit, waits the delay the fetch returned, then completes so that repeat() starts the next fetch.
 * The stream is wrapped into LcenState events and scheduled through scheduleIoToUi.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetPreferentialExchangeRatesInteractor @Inject constructor(
    private val repository: CurrencyExchangeRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<Unit>> {
        return repository.fetchPreferentialExchangeRates(10_000L)
            .flatMapObservable { refreshTime -> createRefreshTimer(refreshTime) }
            .repeat()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

    companion object {
        // Emits once right away, then completes after the refresh delay so that repeat() fetches again.
        private fun createRefreshTimer(refreshTimeMilliseconds: Optional<Long>) =
            Completable.timer(
                refreshTimeMilliseconds.toNullable() ?: 10_000L,
                TimeUnit.MILLISECONDS
            )
                .toObservable<Unit>()
                .startWith(Unit)
    }
}
