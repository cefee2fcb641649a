/*
 * Describes one intro slide by drawable and string resource ids; type defaults to NORMAL, and
 * button texts and customId stay null unless given.
 */
package com.zalsavel.feature.intro.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class IntroSlide(

    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val text: Int,
    val type: IntroSlideType = IntroSlideType.NORMAL,
    @StringRes val primaryButtonText: Int? = null,
    @StringRes val secondaryButtonText: Int? = null,
    val customId: String? = null
)
