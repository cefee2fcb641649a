/*
 * Refreshes currency exchange orders and reports only progress and outcome as LcenState events,
 * scheduled from IO to UI.
 */
package com.zalsavel.feature.products.quickActions.domain.exchanges

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.currencyexchange.CurrencyExchangeOrdersFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchExchangeRatesInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val exchangeRatesFeature: CurrencyExchangeOrdersFeature
) {
    /**
     * ignoreElement drops the value that fetch emits and keeps only completion or error, so the
     * state stream carries Unit. For example, a fetched list of orders is discarded here and read
     * through the live stream instead.
     */
    operator fun invoke(skipCache: Boolean): Observable<LcenState<Unit>> = exchangeRatesFeature.fetch(skipCache)
        .ignoreElement()
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)
}
