package com.zalsavel.uicomponent.decoration

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * Data class describing an icon with optional text around it.
 *
 * @param iconResId DrawableRes id of the icon
 * @param iconSizeDp Icon size in DP
 * @param iconTintColorAttrId Icon tint color in attribute format
 * @param startText Text to be placed before the icon
 * @param endText Text to be placed after the icon
 */
data class DrawableSpan(
    @DrawableRes val iconResId: Int,
    val iconSizeDp: Int,
    @AttrRes val iconTintColorAttrId: Int? = null,
    val startText: CharSequence? = null,
    val endText: CharSequence? = null
)
