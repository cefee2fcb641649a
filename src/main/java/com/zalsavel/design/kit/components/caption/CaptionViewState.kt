/*
 * Caption text, an optional icon that defaults to the info icon, and a style that defaults to
 * Normal.
 */
package com.zalsavel.design.kit.components.caption

import androidx.annotation.DrawableRes
import com.zalsavel.design.kit.R

data class CaptionViewState(
    val text: String,
    @DrawableRes val imageRes: Int? = R.drawable.icon_24_info,
    val style: CaptionViewStyle = CaptionViewStyle.Normal()
)
