@file:JvmName("BitmapTransformerKt")

package com.zalsavel.library.image.loader

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.ColorInt

/**
 * трансформация для блюра изображений
 * @param context контект приложения
 * @param darkenColor цвет затемнения
 */
fun Bitmap.withMediumBlur(context: Context, @ColorInt darkenColor: Int): Bitmap {
    // Blurs first, then darkens, so the tint stays uniform. The result is half the receiver's
    // size.
    return BitmapTransformer.darken(darkenColor, BitmapTransformer.softBlur(context, this))
}

/**
 * Same as above with the stronger radius.
 */
fun Bitmap.withStrongBlur(context: Context, @ColorInt darkenColor: Int): Bitmap {
    return BitmapTransformer.darken(darkenColor, BitmapTransformer.hardBlur(context, this))
}
