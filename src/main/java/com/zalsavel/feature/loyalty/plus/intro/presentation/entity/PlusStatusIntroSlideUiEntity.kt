/*
 * One intro slide as resource ids: a drawable image, plus title and text strings.
 */
package com.zalsavel.feature.loyalty.plus.intro.presentation.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class PlusStatusIntroSlideUiEntity(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val text: Int
)
