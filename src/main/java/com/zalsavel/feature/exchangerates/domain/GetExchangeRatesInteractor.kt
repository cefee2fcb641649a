/*
 * Exposes the repository's one-shot rate read as a callable use case, applying scheduleIoToUi with
 * the injected ThreadScheduler so callers get a Single they can subscribe to directly.
 */
package com.zalsavel.feature.exchangerates.domain

import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetExchangeRatesInteractor @Inject constructor(
    private val exchangeRatesRepository: ExchangeRatesRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * skipCache defaults to false, and the value reaches getExchangeRates unchanged.
     */
    operator fun invoke(skipCache: Boolean = false): Single<List<ExchangeRate>> {
        return exchangeRatesRepository.getExchangeRates(skipCache).scheduleIoToUi(threadScheduler)
    }
}
