/*
 * Holds the onboarding screen state: all slide sets, the current slide value, and an ActionType.
 */
package com.zalsavel.feature.currencyexchange.onboarding.presentation

import com.zalsavel.feature.currencyexchange.onboarding.presentation.entity.CurrencyExchangeSlidesUiEntity

data class ExchangeOrdersViewState(
    val slideSets: List<CurrencyExchangeSlidesUiEntity>,
    val currentSlide: Int,
    val actionType: ActionType
)
