/*
 * Exposes the repository's list of destination products as an LcenState stream, scheduled with
 * scheduleIoToUi on the injected ThreadScheduler. The class holds no state of its own, so each
 * invoke builds a new chain from repository.getDestinations().
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class GetDestinationsInteractor @Inject constructor(
    private val repository: CurrencyExchangeRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<BankProduct>>> {
        return repository.getDestinations()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
