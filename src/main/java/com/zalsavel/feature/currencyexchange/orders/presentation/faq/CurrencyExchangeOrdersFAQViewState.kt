/*
 * Pairs the screen's load status with the questions it shows.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.faq

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.feature.currencyexchangeorders.faq.FaqViewState

data class CurrencyExchangeOrdersFAQViewState(
    val state: LcenState<Unit>,
    val questions: List<FaqViewState>
)
