/*
 * Holds the intro screen state and derives the selected slide and whether it is the last one.
 */
package com.zalsavel.feature.intro.presentation

import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.intro.domain.IntroSlide

data class IntroViewState(
    val clientType: ClientInfoSegment.Type,
    val slides: List<IntroSlide>,
    val currentSlideIndex: Int
) {

    /**
     * Throws when the index is outside the slide list.
     */
    val currentSlide get() = slides[currentSlideIndex]

    val isLastSlide get() = currentSlideIndex == slides.lastIndex
}
