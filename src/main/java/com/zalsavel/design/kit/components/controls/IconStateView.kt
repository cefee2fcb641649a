/*
 * Optional icon drawable, themed color attribute and size in dp; every field defaults to null.
 */
package com.zalsavel.design.kit.components.controls

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

data class IconStateView(
    @DrawableRes val drawableRes: Int? = null,
    @AttrRes val colorAttrRes: Int? = null,
    val sizeDp: Int? = null
)
