/*
 * Turns the repository's one-shot order list into an observable of LcenState events, with
 * threading applied by scheduleIoToUi using the injected scheduler. The optional skipCache flag,
 * false by default, is passed straight to the repository.
 */
package com.zalsavel.feature.currencyexchange.orders.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetActiveOrdersInteractor @Inject constructor(
    private val repository: CurrencyExchangeOrdersRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(skipCache: Boolean = false): Observable<LcenState<List<CurrencyExchangeOrder>>> {
        return repository.getCurrencyExchangeOrders(skipCache)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
