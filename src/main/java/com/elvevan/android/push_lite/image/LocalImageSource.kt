/*
 * Loads images bundled as drawable resources in the app's package, addressed by resource name. A
 * bitmap is first decoded from an android.resource URI. If that yields nothing or throws, the
 * drawable is looked up by name and rendered onto a canvas, which also handles vector drawables
 * that BitmapFactory cannot decode. Thumbnails are returned as resource ids, and the app icon is
 * the fallback.
 */
package com.elvevan.android.push_lite.image

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.utils.CommonUtils

internal class LocalImageSource(private val context: Context) : ImageLoadingSource {

    private fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap? {
        var bitmap: Bitmap?
        val drawable: Drawable
        bitmap = null
        try {
            // An id of 0, meaning no drawable has this name, throws NotFoundException and ends
            // here with null.
            drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
        } catch (e: Resources.NotFoundException) {
            return bitmap
        }
        // Pre-Lollipop devices need a wrapped, mutable copy to draw vector drawables
        val wrappedDrawable = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.wrap(drawable).mutate()
        } else {
            drawable
        }
        // A drawable with no intrinsic size reports -1 and cannot size a bitmap, so it yields
        // null.
        if (wrappedDrawable.intrinsicWidth <= 0 || wrappedDrawable.intrinsicHeight <= 0) {
            return null
        }
        bitmap = Bitmap.createBitmap(
            wrappedDrawable.intrinsicWidth, wrappedDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds must match the bitmap, or the drawable draws at its default bounds and may
        // leave the bitmap empty.
        wrappedDrawable.setBounds(0, 0, canvas.width, canvas.height)
        wrappedDrawable.draw(canvas)
        return bitmap
    }

    /**
     * This returns 0 when the package has no drawable with this name.
     */
    private fun getIdFromName(name: String): Int {
        return context.resources.getIdentifier(
            name, "drawable", CommonUtils.getPackageName(context)
        )
    }

    private fun getUri(name: String): Uri {
        val fullName = "android.resource://${CommonUtils.getPackageName(context)}/drawable/$name"
        return Uri.parse(fullName)
    }

    override suspend fun loadBitmap(name: String): Bitmap? = try {
        val uri = getUri(name)
        val inputStream = context.contentResolver.openInputStream(uri)
        // use closes the stream even if decoding throws.
        inputStream.use { stream ->
            var bitmap = BitmapFactory.decodeStream(stream)
            if (bitmap == null) {
                bitmap = getBitmapFromVectorDrawable(getIdFromName(name))
            }
            bitmap
        }
    } catch (th: Throwable) {
        // Any failure opening or decoding the stream, such as an unknown name, falls back to the
        // by-name lookup, which returns null if that also fails.
        getBitmapFromVectorDrawable(getIdFromName(name))
    }

    override suspend fun loadThumbnail(name: String): ThumbnailImage? {
        val id = getIdFromName(name)
        // An id of 0 means the name matched no drawable, so the app icon is used instead.
        val resultId = if (id == 0) context.applicationInfo.icon else id
        return ThumbnailImage.ThumbnailIconId(resultId)
    }
}
