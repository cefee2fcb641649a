/*
 * Fetches the exchange rates for one metal currency from the exchange rates feature and exposes
 * them as LcenState events, scheduled through scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.openmetalaccounts.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Interactor for getting exchange rates of a metal currency
 */
class GetMetalExchangeRateInteractor @Inject constructor(
    private val exchangeRatesFeature: ExchangeRatesFeature,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(metalCurrency: Money.Currency): Observable<LcenState<List<ExchangeRate>>> {
        // The identity mapping given to toLcenEventObservable means the rate list reaches the
        // LcenState exactly as the feature returns it, with no filtering or reshaping.
        val getExchangeRate = exchangeRatesFeature
            .getCurrencyExchangeRates(metalCurrency)
            .toLcenEventObservable { it }

        // Scheduling is applied to the finished chain, so it covers both the rate request and the
        // LcenState wrapping.
        return getExchangeRate.scheduleIoToUi(threadScheduler)
    }
}
