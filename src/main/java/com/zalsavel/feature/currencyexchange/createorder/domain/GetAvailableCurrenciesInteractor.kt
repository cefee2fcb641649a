/*
 * Lists the currencies available for exchange, with metals removed, wrapped as LcenState events
 * and scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.filterList
import io.reactivex.Observable
import javax.inject.Inject

class GetAvailableCurrenciesInteractor @Inject constructor(
    private val repository: CurrencyExchangeCreateOrderRepository,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(): Observable<LcenState<List<Money.Currency>>> {
        // filterList drops metal currencies from each emitted list before it is turned into an
        // LcenState stream.
        return repository.getCurrencies()
            .filterList { !it.isMetal() }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
