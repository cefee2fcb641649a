/*
 * Streams the currencies offered for exchange, with metal currencies removed, as LCEN states
 * scheduled from IO to the UI.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetAvailableCurrenciesInteractor @Inject constructor(
    private val repository: CurrencyExchangeRepository,
    private val scheduler: ThreadScheduler
) {

    private fun List<Money.Currency>.filterNonMetalCurrencies()
        = this.filterNot { it.isMetal() }

    /**
     * Every currency whose isMetal is true is dropped before the LCEN wrapping. An empty
     * repository list passes through as an empty list.
     */
    fun invoke(): Observable<LcenState<List<Money.Currency>>>
        = repository.getCurrencies()
            .map { it.filterNonMetalCurrencies() }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
