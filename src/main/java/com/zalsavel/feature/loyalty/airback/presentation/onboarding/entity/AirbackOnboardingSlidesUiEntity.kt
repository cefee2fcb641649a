/*
 * Describes one onboarding slide by resource ids, image layout, and whether it shows a close
 * button, which is off by default.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AirbackOnboardingSlidesUiEntity(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val imageStyle: ImageStyle,
    val showCloseButton: Boolean = false,
)
