@file:JvmName("BitmapKt")

package com.zalsavel.library.presentation.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * A BitmapDrawable hands back its existing bitmap; any other drawable is rendered at its intrinsic
 * size into a new ARGB_8888 bitmap.
 */
fun Drawable.toBitmap(): Bitmap {
    if (this is BitmapDrawable) {
        return bitmap
    }

    // createBitmap throws when the intrinsic width or height is zero or -1, as for drawables
    // without a fixed size, so both are raised to at least 1.
    val newBitmap = Bitmap.createBitmap(intrinsicWidth.coerceAtLeast(1), intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(newBitmap)
    this.run {
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
    }
    return newBitmap
}
