/*
 * Immutable screen state; the view model replaces it with copy() on each rates update.
 */
package com.zalsavel.feature.exchangerates.presentation

import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.lcen.LcenState

internal data class ExchangeRatesViewState(
    val lcenState: LcenState<List<ExchangeRate>>
)
