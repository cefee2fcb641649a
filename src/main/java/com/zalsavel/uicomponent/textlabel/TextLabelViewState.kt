/*
 * Immutable state for a text label: a title, an optional description and icon, and a style. The
 * style either turns the divider on or off, or marks an error with an optional message.
 */
package com.zalsavel.uicomponent.textlabel

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class TextLabelViewState(
    val title: String,
    val description: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val iconColorMode: IconColorMode? = null,
    val style: Style = Style.Default(false),
    val isUnderlineVisible: Boolean = true
) {

    sealed class Style {
        data class Default(val hasDivider: Boolean) : Style()
        data class Error(val message: String? = null) : Style()
    }

    sealed class IconColorMode {
        data class Solid(@AttrRes val colorAttrResId: Int?) : IconColorMode()
        data class ColorStateList(@ColorRes val colorStateListId: Int?) : IconColorMode()
    }
}
