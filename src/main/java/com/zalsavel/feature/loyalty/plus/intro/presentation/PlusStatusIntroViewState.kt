/*
 * Immutable intro dialog snapshot: slides, scrollable-or-final status, selected index, and whether
 * completion has already started.
 */
package com.zalsavel.feature.loyalty.plus.intro.presentation

import com.zalsavel.feature.loyalty.plus.intro.presentation.entity.PlusStatusIntroSlideUiEntity

internal data class PlusStatusIntroViewState(
    val slides: List<PlusStatusIntroSlideUiEntity>,
    val status: PlusStatusIntroStatus,
    val currentSlide: Int,
    val plusStatusIntroComplete: Boolean
)
