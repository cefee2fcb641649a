package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.domain.entity.transfers.orDefault
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.AmountConversionUiEntity

internal fun AmountConversionUiEntity.isDesiredRateBetter(): Boolean {
    val desiredRate = desiredRate?.rate ?: return false
    val initialRate = currentRate.orDefault().rate

    // When the base currency is the source currency, a lower rate is better; otherwise a higher
    // one is.
    return when (currencyPair.baseCurrency) {
        currencyPair.sourceCurrency -> desiredRate < initialRate
        else -> desiredRate > initialRate
    }
}

internal fun AmountConversionUiEntity.isRateOutOfRange(): Boolean {
    val desiredRate = desiredRate ?: return false
    // With no current rate this falls back to the desired rate, so coef is 1.0 and never out of
    // range.
    val currentRate = currentRate?.rate ?: desiredRate.rate

    // Example: 95 / 100 = 0.95 stays inside the 10% band; 112 / 100 = 1.12 falls outside.
    val coef = desiredRate.rate / currentRate
    val moreThanInPercents = coef > 1.1 || coef < 0.9

    return moreThanInPercents
}
