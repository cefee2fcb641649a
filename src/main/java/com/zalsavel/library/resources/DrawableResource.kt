/*
 * Holds exactly one of a drawable resource id, a theme attribute id or a Drawable, and resolves it
 * against a Context only when toDrawable is called. The constructor is private, so instances come
 * only from the three companion factories.
 */
package com.zalsavel.library.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.zalsavel.library.resources.extensions.getDrawableCompat
import com.zalsavel.library.resources.extensions.getDrawableFromAttr

data class DrawableResource private constructor(private val drawable: Any?, private val isAttr: Boolean = false) {

    /**
     * An Int is treated as an attribute when isAttr is set and as a drawable id otherwise; a held
     * null gives null.
     */
    fun toDrawable(context: Context): Drawable? =
        when (drawable) {
            is Int -> when {
                isAttr -> context.getDrawableFromAttr(drawable)
                else -> context.getDrawableCompat(drawable)
            }
            is Drawable -> drawable
            else -> null
        }

    companion object {
        @JvmStatic
        fun fromRes(@DrawableRes drawableRes: Int): DrawableResource =
            DrawableResource(
                drawable = drawableRes
            )

        @JvmStatic
        fun fromDrawable(drawable: Drawable?): DrawableResource =
            DrawableResource(
                drawable = drawable
            )

        @JvmStatic
        fun fromAttr(@AttrRes drawableAttr: Int): DrawableResource =
            DrawableResource(
                drawable = drawableAttr,
                isAttr = true
            )
    }
}
