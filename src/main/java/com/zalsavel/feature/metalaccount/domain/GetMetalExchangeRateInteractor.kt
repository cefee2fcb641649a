package com.zalsavel.feature.metalaccount.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetMetalExchangeRateInteractor @Inject constructor(
    private val exchangeRatesFeature: ExchangeRatesFeature,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(metalCurrency: Money.Currency): Observable<LcenState<List<ExchangeRate>>> =
        exchangeRatesFeature.getCurrencyExchangeRates(metalCurrency)
            .toLcenEventObservable(ExchangeRateStateMapper).scheduleIoToUi(threadScheduler)

    /**
     * It only changes the static type from an out-projected list to an invariant one. Every
     * state object passes through unchanged, so no state is rebuilt, mapped or dropped on the way.
     */
    private object ExchangeRateStateMapper :
        Function1<LcenState<out List<ExchangeRate>>, LcenState<List<ExchangeRate>>> {
        override fun invoke(it: LcenState<out List<ExchangeRate>>): LcenState<List<ExchangeRate>> =
            it
    }

}
