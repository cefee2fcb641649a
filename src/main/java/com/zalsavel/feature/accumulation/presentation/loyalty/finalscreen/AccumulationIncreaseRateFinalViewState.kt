/*
 * Immutable screen content: two texts plus drawable and color resource ids applied by the
 * fragment.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class AccumulationIncreaseRateFinalViewState(
    val title: String,
    val description: String,

    @DrawableRes val imageSrcId: Int,
    @ColorRes val backgroundColorId: Int
)
