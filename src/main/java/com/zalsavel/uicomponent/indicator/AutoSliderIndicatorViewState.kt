/*
 * Slide count, zero-based current index, elapsed time and per-slide duration.
 */
package com.zalsavel.uicomponent.indicator

data class AutoSliderIndicatorViewState(
    val slideAmount: Int,
    val currentSlide: Int,
    val elapsedTime: Int,
    val oneSlideTime: Int = 5000
)
