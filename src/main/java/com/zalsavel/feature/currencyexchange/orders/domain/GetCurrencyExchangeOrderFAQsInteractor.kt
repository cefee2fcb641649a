/*
 * Fetches the FAQ questions from the repository and turns the one-shot result into an observable
 * of LcenState events. Threading is applied by scheduleIoToUi with the injected scheduler, for the
 * UI to render.
 */
package com.zalsavel.feature.currencyexchange.orders.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.orders.domain.entity.Question
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetCurrencyExchangeOrderFAQsInteractor @Inject constructor(
    private val repository: CurrencyExchangeOrdersRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<LcenState<List<Question>>> {
        return repository.getCurrencyExchangeOrderFAQs()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
