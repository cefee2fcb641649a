/*
 * Exposes the repository's destination products as an observable of LcenState-wrapped lists.
 * Thread switching comes from the injected ThreadScheduler through scheduleIoToUi, and each invoke
 * builds a new chain from the repository.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class GetDestinationsInteractor @Inject constructor(
    private val repository: CurrencyExchangeCreateOrderRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<BankProduct>>> =
        repository
            .getDestinations()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
