/*
 * Glide bitmap transformation that crops the image to its centred square and draws it as an
 * anti-aliased circle. equals, hashCode and the disk cache key all derive from one constant, so
 * Glide treats every instance as the same transformation.
 */
package com.zalsavel.feature.chat.data

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CircularTransform : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {

        // The result size follows the source's shorter side, not outWidth or outHeight: for
        // 300x200, size is 200, the crop starts at x=50, y=0, and the circle radius is 100.
        val size = Math.min(toTransform.width, toTransform.height)
        val squareBitmap = Bitmap.createBitmap(toTransform,
                (toTransform.width - size) / 2,
                (toTransform.height - size) / 2,
                size,
                size)

        // Pixels outside the circle are not drawn onto this pooled bitmap.
        val output = pool[size, size, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(output)

        val paint = Paint()
        val shader = BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true

        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)

        return output
    }

    override fun equals(other: Any?): Boolean {
        return other is CircularTransform
    }

    override fun hashCode(): Int {
        return CACHE_KEY_BYTES.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(CACHE_KEY_BYTES)
    }

    companion object {
        private const val ID = "com.zalsavel.legacy.app.presentation.chat.CircularTransform.1"
        private val CACHE_KEY_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
