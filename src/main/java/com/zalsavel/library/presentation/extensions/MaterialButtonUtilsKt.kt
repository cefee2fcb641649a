/*
 * Applies one tint to both a MaterialButton's text and its icon, given as a color int, a color
 * resource or a ColorStateList; the first two funnel into the ColorStateList version.
 */
package com.zalsavel.library.presentation.extensions

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.google.android.material.button.MaterialButton
import com.zalsavel.library.resources.extensions.requireColorStateList

fun MaterialButton.updateIconAndTextTint(@ColorInt color: Int) {
    val colors = ColorStateList.valueOf(color)
    updateIconAndTextTint(colors)
}

fun MaterialButton.updateIconAndTextTintRes(@ColorRes id: Int) {
    updateIconAndTextTint(requireColorStateList(id))
}

fun MaterialButton.updateIconAndTextTint(colors: ColorStateList) {
    setTextColor(colors)
    iconTint = colors
}
