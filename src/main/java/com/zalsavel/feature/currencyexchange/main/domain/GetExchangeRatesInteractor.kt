/*
 * Triggers an exchange rate fetch through the repository and reports only its progress, as an
 * LcenState of Unit, so callers learn how the fetch went but not the rates themselves. The other
 * interactors here read rates through getExchangeRatesLive instead.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetExchangeRatesInteractor @Inject constructor(
    private val repository: CurrencyExchangeRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<Unit>> {
        return repository.fetchExchangeRates(true)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
