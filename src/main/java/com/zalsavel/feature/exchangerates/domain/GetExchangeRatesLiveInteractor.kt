/*
 * Exposes the repository's live rate stream as a callable use case, unwrapping the Optional and
 * applying scheduleIoToUi with the injected ThreadScheduler before callers subscribe.
 */
package com.zalsavel.feature.exchangerates.domain

import com.gojuno.koptional.rxjava2.filterSome
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetExchangeRatesLiveInteractor @Inject constructor(
    private val exchangeRatesRepository: ExchangeRatesRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<List<ExchangeRate>> {
        // filterSome drops None emissions and unwraps Some values, so an absent list produces no
        // emission at all rather than an empty list.
        return exchangeRatesRepository.getExchangeRatesLive()
            .filterSome()
            .scheduleIoToUi(threadScheduler)
    }
}
