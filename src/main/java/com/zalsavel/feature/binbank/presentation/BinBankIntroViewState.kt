package com.zalsavel.feature.binbank.presentation

import com.zalsavel.feature.binbank.presentation.entity.BinBankIntroSlideUIEntity

/**
 * Whole intro screen state: the loaded slides, the index being shown and the forward button's
 * status.
 */
internal data class BinBankIntroViewState(
    val slides: List<BinBankIntroSlideUIEntity>,
    val currentSlide: Int,
    val status: IntroStatus
)
