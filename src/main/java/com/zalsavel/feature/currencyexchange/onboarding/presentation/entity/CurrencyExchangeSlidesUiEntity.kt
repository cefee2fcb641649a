package com.zalsavel.feature.currencyexchange.onboarding.presentation.entity

/**
 * One onboarding page: its rows in display order, read as a list by the slide controller.
 */
data class CurrencyExchangeSlidesUiEntity(
    val slides: List<CurrencyExchangeSlideUiEntity>
) : List<CurrencyExchangeSlideUiEntity> by slides
