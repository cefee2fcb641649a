/*
 * Glide bitmap transformation that cuts the largest centered square from the source and draws it
 * as a circle onto a bitmap taken from Glide's pool. Equality, the hash code and the disk cache
 * key all derive from one fixed id. As a result, Glide's caches treat every instance as the same
 * transformation.
 */
package com.zalsavel.library.image.loader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.zalsavel.deprecation.SoftDeprecated
import java.security.MessageDigest
import kotlin.math.min

@SoftDeprecated(SOFT_DEPRECATED_MESSAGE)
class CircularTransform : BitmapTransformation() {

    override fun equals(other: Any?): Boolean {
        return other is CircularTransform
    }

    override fun hashCode(): Int {
        return idBytes.hashCode()
    }
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
    }
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Example: 300x200 gives diameter 200 and offsets 50 and 0, so the middle 200x200 is kept;
        // outWidth and outHeight play no part in the size.
        val diameter = min(toTransform.getWidth(), toTransform.getHeight())
        val widthOffset = ((toTransform.getWidth() - diameter) / 2).toFloat()
        val heightOffset = ((toTransform.getHeight() - diameter) / 2).toFloat()
        val destination = Bitmap.createBitmap(toTransform, widthOffset.toInt(), heightOffset.toInt(), diameter, diameter)
        val result = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(destination, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = diameter / 2f
        // The circle touches the square's edges, so the shader fills it with the cropped pixels at
        // matching coordinates.
        canvas.drawCircle(r, r, r, paint)
        return result
    }

    companion object {
        /**
         * Changing this string changes the cache key, so results cached under the old key stop
         * being reused.
         */
        private val idBytes = "com.zalsavel.legacy.app.presentation.chat.CircularTransform.1".toByteArray(Key.CHARSET)
    }
}
