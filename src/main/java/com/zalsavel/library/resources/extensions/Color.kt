package com.zalsavel.library.resources.extensions

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.annotation.FloatRange

import kotlin.math.roundToInt

/**
 * Maps 0..1 to an 8-bit alpha, rounding to nearest: 0.5 gives 127.5, which becomes 128.
 */
internal fun percentToAlpha(@FloatRange(from = 0.0, to = 1.0) alphaPercents: Float): Int =
    (alphaPercents * 255).roundToInt()

/**
 * Returns [ColorStateList] with state_default and mapped to passed color
 */
fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

/**
 * Returns ARGB color created by combining percents of alpha with current color
 */
fun Int.withAlpha(
    @FloatRange(from = 0.0, to = 1.0) alphaPercents: Float
): Int =
    this.run {
        // The color's own alpha is replaced, not scaled.
        Color.argb(
            percentToAlpha(alphaPercents),
            Color.red(this),
            Color.green(this),
            Color.blue(this)
        )
    }
