/*
 * Pairs a slide title with its position and total slide count.
 */
package com.zalsavel.feature.currencyexchange.onboarding.presentation

data class Slide(
    val title: String,
    val currentSlide: Int,
    val totalSlides: Int
)
