/*
 * Holds the fixed display settings for the icon-and-text rows: a literal text or a string
 * resource, an icon, theme color attributes, an optional text appearance, and flags for the
 * underline and for hiding the icon.
 */
package com.zalsavel.uicomponent.icontext

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

import com.zalsavel.uicomponent.R

data class IconTextViewState(
    val text: String? = null,
    @StringRes
    val textRes: Int = 0,
    @DrawableRes
    val iconRes: Int,
    @AttrRes
    val textColorAttrRes: Int? = R.attr.color_transparent,
    @AttrRes
    val iconColorAttrRes: Int? = R.attr.color_transparent,
    @AttrRes
    val backgroundColorAttrRes: Int? = R.attr.color_transparent,
    @StyleRes
    val textAppearanceResId: Int? = null,
    val hasUnderLine: Boolean = false,
    val hideIcon: Boolean = false,
)
