/*
 * Exposes the stored currency exchange orders as a live stream for quick actions, with no
 * filtering and only IO-to-UI scheduling applied.
 */
package com.zalsavel.feature.products.quickActions.domain.exchanges

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.feature.api.currencyexchange.CurrencyExchangeOrdersFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetExchangeRatesLiveInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val exchangeRatesFeature: CurrencyExchangeOrdersFeature
) {
    /**
     * Each emission of allLive passes through unchanged, and errors from the feature stream reach
     * the subscriber as they are.
     */
    operator fun invoke(): Observable<List<CurrencyExchangeOrder>> = exchangeRatesFeature.allLive
        .scheduleIoToUi(threadScheduler)
}
