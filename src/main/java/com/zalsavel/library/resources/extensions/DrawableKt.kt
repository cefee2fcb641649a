/*
 * Extension helpers that read a drawable's state-dependent color, rasterize it to a fixed size,
 * wrap it with an inset or a tint, and destructure the first two layers of a LayerDrawable.
 */
package com.zalsavel.library.resources.extensions

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.material.shape.MaterialShapeDrawable

/**
 * The selector picks which ColorStateList to read, and it is resolved against the drawable's
 * current state array; the default is returned both when the selector yields null and when no
 * state entry matches.
 */
fun <T : Drawable> T.getCurrentColor(
    defaultColor: Int = 0,
    colorListSelector: (T) -> ColorStateList?
): Int = colorListSelector(this)?.getColorForState(state, defaultColor) ?: defaultColor

/**
 * The result is a new BitmapDrawable rasterized at exactly width by height pixels, so any later
 * scaling works on pixels and the source's own drawing is not kept.
 */
fun Drawable.resize(resources: Resources, width: Int, height: Int): Drawable {
    val bitmap = toBitmap(width, height)
    return BitmapDrawable(resources, bitmap)
}

fun MaterialShapeDrawable.setFillColor(@ColorInt color: Int) {
    fillColor = color.toColorStateList()
}

fun Drawable.withInset(@Px padding: Int): Drawable = InsetDrawable(this, padding)

/**
 * mutate() runs before wrapping so the tint is not shared with other drawables loaded from the
 * same resource, which share constant state until mutated.
 */
fun Drawable.withTint(@ColorInt tintColor: Int): Drawable =
    DrawableCompat.wrap(mutate()).also {
        it.setTint(tintColor)
    }

fun Drawable.withTintList(tintColors: ColorStateList): Drawable =
    DrawableCompat.wrap(mutate()).also {
        it.setTintList(tintColors)
    }

// Destructuring operators

operator fun LayerDrawable.component1(): Drawable = getDrawable(0)

/**
 * Allows val (first, second) = layerDrawable to take layers 0 and 1; any further layers are
 * ignored.
 */
operator fun LayerDrawable.component2(): Drawable = getDrawable(1)
