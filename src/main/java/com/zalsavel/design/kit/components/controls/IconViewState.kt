/*
 * Pairs an optional icon drawable and an optional text symbol, each with its own color theme
 * attribute.
 */
package com.zalsavel.design.kit.components.controls

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

data class IconViewState(
    @DrawableRes val iconRes: Int? = null,
    @AttrRes val iconColorAttr: Int? = null,
    val symbol: String? = null,
    @AttrRes val symbolColorAttr: Int? = null
)
