/*
 * Display state for one slide: the slide itself plus the flags and image bias derived from it.
 */
package com.zalsavel.feature.binbank.presentation

import com.zalsavel.feature.binbank.presentation.entity.BinBankIntroSlideUIEntity

data class BinBankIntroPageViewState(
    val slide: BinBankIntroSlideUIEntity,
    val hintVisible: Boolean,
    val itemsVisible: Boolean,
    val imageVerticalBias: Float
)
