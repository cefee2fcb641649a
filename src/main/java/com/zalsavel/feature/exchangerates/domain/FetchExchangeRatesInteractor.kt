/*
 * Exposes the repository's fetch as a callable use case, applying the scheduleIoToUi helper with
 * the injected ThreadScheduler so callers only subscribe to the returned Completable.
 */
package com.zalsavel.feature.exchangerates.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class FetchExchangeRatesInteractor @Inject constructor(
    private val exchangeRatesRepository: ExchangeRatesRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Calling invoke() with no argument passes skipCache = false through to the repository.
     */
    operator fun invoke(skipCache: Boolean = false): Completable {
        return exchangeRatesRepository.fetchExchangeRates(skipCache).scheduleIoToUi(threadScheduler)
    }
}
