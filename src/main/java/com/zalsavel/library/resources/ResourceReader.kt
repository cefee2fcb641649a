/*
 * Declares reads of strings, plurals, colors, dimensions, drawables, string arrays and assets by
 * resource id, without a Context in the signatures.
 */
package com.zalsavel.library.resources

import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.io.IOException
import java.io.InputStream

interface ResourceReader {
    fun getQuantityString(@PluralsRes pluralResId: Int, quantity: Int, vararg formatArgs: Any): String
    fun getDrawable(@DrawableRes resId: Int): Drawable?
    fun getDimension(@DimenRes resId: Int): Float
    fun getString(@StringRes resId: Int, vararg args: Any): String
    @ColorInt
    fun getColor(@ColorRes resId: Int): Int
    @ColorInt
    fun getColorFromAttr(@AttrRes resId: Int): Int?
    fun getString(@StringRes resId: Int): String
    fun getStringArray(@ArrayRes resId: Int): Array<String>
    /**
     * Opening an asset may throw IOException, which is declared so Java callers see it.
     */
    @Throws(IOException::class)
    fun getAsset(path: String): InputStream
}
