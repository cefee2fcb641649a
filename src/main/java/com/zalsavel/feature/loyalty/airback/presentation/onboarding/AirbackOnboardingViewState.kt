/*
 * Immutable snapshot of the onboarding screen, replaced through copies. Every slide change keeps
 * currentSlide equal to the indicator's currentSlide.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding

import com.zalsavel.feature.loyalty.airback.presentation.onboarding.entity.AirbackOnboardingSlidesUiEntity
import com.zalsavel.uicomponent.indicator.AutoSliderIndicatorViewState

data class AirbackOnboardingViewState(
    val slides: List<AirbackOnboardingSlidesUiEntity>,
    val currentSlide: Int,
    val autoSliderIndicatorViewState: AutoSliderIndicatorViewState,
    val isLastSlide: Boolean = false
)
