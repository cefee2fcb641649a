/*
 * Lists the entry kinds a slide can hold; SlideController turns each into one view model, and
 * Progress carries the active slide number and total count.
 */
package com.zalsavel.feature.currencyexchange.onboarding.presentation.entity

import androidx.annotation.DrawableRes

sealed class CurrencyExchangeSlideUiEntity {
    data class Space(val height: Int) : CurrencyExchangeSlideUiEntity()
    data class Title(val text: String) : CurrencyExchangeSlideUiEntity()
    data class Description(val text: String) : CurrencyExchangeSlideUiEntity()
    data class Progress(val activeSlide: Int, val totalSlides: Int) :
        CurrencyExchangeSlideUiEntity()

    data class Image(@DrawableRes val image: Int) : CurrencyExchangeSlideUiEntity()
}
