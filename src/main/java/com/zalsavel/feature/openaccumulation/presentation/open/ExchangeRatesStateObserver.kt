/*
 * A callback that accepts an LcenState of ExchangeRates and ignores it, so an exchange-rate state
 * update triggers nothing here.
 */
package com.zalsavel.feature.openaccumulation.presentation.open

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.model.currency_exchange.ExchangeRates

private object ExchangeRatesStateObserver : Function1<LcenState<ExchangeRates>, Unit> {

    override operator fun invoke(it: LcenState<ExchangeRates>) {
        // no-op
    }
}
