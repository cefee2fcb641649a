/*
 * Builds new bitmaps from a source bitmap: blurred copies at half size, a scaled and centered crop
 * that fills a target size, and a color-tinted copy. Blurring first draws the source onto a
 * half-size bitmap. It then tries the RenderScript blur and falls back to a CPU blur when
 * RenderScript throws at runtime.
 */
package com.zalsavel.library.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.renderscript.RSRuntimeException
import androidx.annotation.ColorInt
import com.zalsavel.deprecation.SoftDeprecated
import jp.wasabeef.glide.transformations.internal.FastBlur
import jp.wasabeef.glide.transformations.internal.RSBlur

@SoftDeprecated(SOFT_DEPRECATED_MESSAGE)
internal object BitmapTransformer {
    private fun blurScaled(context: Context?, bitmap: Bitmap, radius: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val scaledBitmap = Bitmap.createBitmap(width / 2, height / 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(scaledBitmap)
        // Scaling the canvas by 0.5 makes the draw at 0,0 shrink the whole source into the
        // half-size bitmap, so 400x300 becomes 200x150; FILTER_BITMAP_FLAG smooths this
        // downsample.
        canvas.scale(0.5f, 0.5f)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        // The radius acts on half-size pixels, so in source pixels it covers about twice that
        // distance.
        return try {
            RSBlur.blur(context, scaledBitmap, radius)
        } catch (e: RSRuntimeException) {
            FastBlur.blur(scaledBitmap, radius, true)
        }
    }

    private fun cropToFill(inputBitmap: Bitmap, width: Int, height: Int): Bitmap {
        val matrix = Matrix()
        var dx = 0.0f
        var dy = 0.0f
        var scale: Float
        // Comparing cross products avoids dividing. A source wider than the target ratio is scaled
        // to match the height and its extra width is split on both sides; otherwise the width is
        // matched and the height is trimmed. Example: 400x200 into 100x100 gives 40000 > 20000,
        // scale 0.5, dx = (100 - 200) * 0.5 = -50.
        if (inputBitmap.width * height > width * inputBitmap.height) {
            scale = height.toFloat() / inputBitmap.height.toFloat()
            dx = (width.toFloat() - inputBitmap.width.toFloat() * scale) * 0.5f
        } else {
            scale = width.toFloat() / inputBitmap.width.toFloat()
            dy = (height.toFloat() - inputBitmap.height.toFloat() * scale) * 0.5f
        }
        matrix.setScale(scale, scale)
        // The offsets become whole pixels: 0.5 is added and toInt truncates toward zero, so the
        // -50 from the example becomes -49.
        matrix.postTranslate((dx + 0.5f).toInt().toFloat(), (dy + 0.5f).toInt().toFloat())
        val outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outputBitmap)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        canvas.drawBitmap(inputBitmap, matrix, paint)
        return outputBitmap
    }

    /**
     * Returns the same instance, not a new bitmap, when the size already matches; otherwise it
     * returns a new width by height bitmap.
     */
    fun centerCrop(toCrop: Bitmap, width: Int, height: Int): Bitmap {
        return if (toCrop.width == width && toCrop.height == height) {
            toCrop
        } else cropToFill(toCrop, width, height)
    }

    fun darken(@ColorInt color: Int, source: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val darkenPaint = Paint()
        darkenPaint.isAntiAlias = true
        // SRC_ATOP paints the color only where the source has alpha and keeps that alpha. A
        // semi-transparent color therefore tints the image, while an opaque color fills the
        // image's shape.
        darkenPaint.colorFilter = PorterDuffColorFilter(
                color, PorterDuff.Mode.SRC_ATOP
        )
        canvas.drawBitmap(source, 0f, 0f, darkenPaint)
        return result
    }

    /**
     * Uses radius 40, twice softBlur's 20; the result is half the source's width and height.
     */
    fun hardBlur(context: Context, source: Bitmap): Bitmap =
            blurScaled(context, source, 40)

    fun softBlur(context: Context, source: Bitmap): Bitmap =
            blurScaled(context, source, 20)
}
