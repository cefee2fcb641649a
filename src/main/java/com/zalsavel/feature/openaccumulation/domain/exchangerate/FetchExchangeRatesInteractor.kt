/*
 * Loads exchange rates and exposes them as a stream of LcenState values: forceUpdate is handed to
 * the repository, each rate is converted to the legacy domain model, and toLcenEventObservable
 * lifts the result into states, with only content rewrapped, before scheduleIoToUi.
 */
package com.zalsavel.feature.openaccumulation.domain.exchangerate

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.domain.exchangerates.converter.toLegacyExchangeRateDomainMapper
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.currency_exchange.ExchangeRates
import io.reactivex.Observable
import javax.inject.Inject

class FetchExchangeRatesInteractor @Inject constructor(
    private val exchangeRatesRepository: ExchangeRatesRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(forceUpdate: Boolean): Observable<LcenState<ExchangeRates>> {
        // The outer map runs once per emission, and the inner map converts each rate within that
        // emission.
        return exchangeRatesRepository.getExchangeRates(forceUpdate)
            .map { it.map { rate -> toLegacyExchangeRateDomainMapper(rate) } }
            .toLcenEventObservable { state ->
                // Only loaded content is wrapped; other states pass through unchanged
                when (state) {
                    is LcenState.Content -> LcenState.Content(ExchangeRates(state.value))
                    is LcenState.None -> state
                    is LcenState.Loading -> state
                    is LcenState.Error -> state
                }
            }
            .scheduleIoToUi(scheduler)
    }
}
