/*
 * Reads one order from storage by id and turns the result into an observable of LcenState events,
 * with threading applied by scheduleIoToUi.
 */
package com.zalsavel.feature.currencyexchange.orders.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.toSingleOrError
import io.reactivex.Observable
import javax.inject.Inject

class GetOrderInteractor @Inject constructor(
    private val storage: CurrencyExchangeOrdersStorage,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(orderId: String): Observable<LcenState<CurrencyExchangeOrder>> {
        // The storage lookup runs when invoke is called, not when the stream is subscribed. When
        // storage holds no order for the id, toSingleOrError receives the message explaining that
        // the order was never saved.
        return storage.get(orderId)
            .toSingleOrError(
                "Currency exchange order didn't save into storage, order can't be loaded"
            )
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
