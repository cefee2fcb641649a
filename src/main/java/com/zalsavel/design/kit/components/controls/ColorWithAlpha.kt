package com.zalsavel.design.kit.components.controls

import androidx.annotation.AttrRes
import androidx.annotation.FloatRange

/**
 * colorAttr is a theme attribute id; alpha spans 0 to 1.
 */
data class ColorWithAlpha(
    @AttrRes val colorAttr: Int,
    @FloatRange(from = 0.0, to = 1.0) val alpha: Float
)
