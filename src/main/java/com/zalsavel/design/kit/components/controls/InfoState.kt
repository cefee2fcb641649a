/*
 * Pairs the text to show with an optional end icon drawable resource.
 */
package com.zalsavel.design.kit.components.controls

import androidx.annotation.DrawableRes

import com.zalsavel.library.resources.TextResource

data class InfoState(
    val textResource: TextResource,
    @DrawableRes val endIconResId: Int? = null
)
