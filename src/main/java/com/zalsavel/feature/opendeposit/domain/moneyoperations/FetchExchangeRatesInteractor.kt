/*
 * Fetches the list of exchange rates once, through the repository, with the work scheduled by
 * scheduleIoToUi on the injected ThreadScheduler.
 */
package com.zalsavel.feature.opendeposit.domain.moneyoperations

import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

/**
 * Fetches exchange rates, optionally skipping the cache
 */
class FetchExchangeRatesInteractor @Inject constructor(
        private val exchangeRatesRepository: ExchangeRatesRepository,
        private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(skipCache: Boolean = false): Single<List<ExchangeRate>> {

        // skipCache is passed straight to the repository, which decides how caching is bypassed;
        // callers that omit it get false.
        val observable = exchangeRatesRepository.getExchangeRates(skipCache)

        return observable
                .scheduleIoToUi(threadScheduler)
    }

}
