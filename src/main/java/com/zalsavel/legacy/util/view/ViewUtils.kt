/*
 * Kotlin extension shortcuts that resolve colors, dimensions, drawables and strings through a
 * view's own context or resources. Two helpers show a view with a value, or hide it when the value
 * is null.
 */
package com.zalsavel.legacy.util.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

fun View.getColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(context, colorResId)
}

fun View.getDimenPixelOffset(@DimenRes id: Int) = resources.getDimensionPixelOffset(id)

fun View.getDrawable(@DrawableRes drawableRes: Int): Drawable? =
    AppCompatResources.getDrawable(context, drawableRes)

fun View.getString(@StringRes resId: Int): String = context.getString(resId)

/**
 * Null text makes the TextView GONE. Any other text, even an empty one, is set and the view is
 * made VISIBLE.
 */
fun TextView.setNonNullOrHide(value: CharSequence?) = setNonNullOrHide(value) { text = it }

/**
 * Hides the view when [value] is null; otherwise shows it and applies [setValue].
 */
fun <T : View, V> T.setNonNullOrHide(value: V?, setValue: T.(V) -> Unit) {
    visibility = if (value == null) View.GONE else View.VISIBLE
    if (value != null) setValue(value)
}
