/*
 * Streams the currencies that have interest rates: each map from the repository's live stream is
 * reduced to its currency keys, then passed through scheduleIoToUi with the injected scheduler, so
 * a new list follows every repository emission.
 */
package com.zalsavel.feature.openaccumulation.domain.currency

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import io.reactivex.Observable
import javax.inject.Inject

class GetCurrenciesInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val interestRateRepository: InterestRateRepository
) {
    operator fun invoke(): Observable<List<Money.Currency>> {
        return interestRateRepository.getInterestRatesMapLive()
            .map { currencyMap ->
                currencyMap.getDistinctCurrencies()
            }
            .scheduleIoToUi(scheduler)
    }

    private fun Map<Money.Currency, List<InterestRates>>.getDistinctCurrencies(): List<Money.Currency> {
        // Map keys are already unique, so distinct() here turns the key set into a List in the
        // map's iteration order.
        return this.keys.distinct()
    }
}
