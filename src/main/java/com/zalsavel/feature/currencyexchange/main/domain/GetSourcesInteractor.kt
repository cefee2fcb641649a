/*
 * Loads the source bank products from the repository once and exposes them as LcenState events
 * scheduled through scheduleIoToUi, without adding state or filtering of its own.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class GetSourcesInteractor @Inject constructor(
    private val currencyExchangeRepository: CurrencyExchangeRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<BankProduct>>> {
        return currencyExchangeRepository.getSources()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
