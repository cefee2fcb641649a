/*
 * Implements ResourceReader by forwarding each lookup unchanged to the Context's assets, its
 * Resources, ContextCompat, or the library's Context extensions.
 */
package com.zalsavel.app.content

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.library.resources.extensions.getDimension
import java.io.InputStream
import javax.inject.Inject

class AndroidResourceReader @Inject constructor(private val context: Context) : ResourceReader {
    /**
     * Captured once at construction; string, array and plural lookups use it, while colors and
     * drawables go through the Context.
     */
    private val resources: Resources = context.resources

    override fun getAsset(path: String): InputStream {
        // The caller owns the opened stream and must close it; a missing path throws IOException.
        return context.assets.open(path)
    }

    override fun getColor(resId: Int): Int {
        return ContextCompat.getColor(context, resId)
    }

    override fun getColorFromAttr(resId: Int): Int? {
        return context.getColorFromAttr(resId)
    }

    override fun getDimension(resId: Int): Float {
        return context.getDimension(resId)
    }

    override fun getDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }

    override fun getQuantityString(pluralResId: Int, quantity: Int, vararg formatArgs: Any): String {
        // Quantity picks the plural form and formatArgs fill it, so quantity 1 with no formatArgs
        // fills nothing.
        return resources.getQuantityString(pluralResId, quantity, *formatArgs)
    }

    override fun getString(resId: Int): String {
        return resources.getString(resId)
    }

    override fun getStringArray(resId: Int): Array<String> {
        return resources.getStringArray(resId)
    }

    /**
     * Vararg args are spread into the format placeholders of the string.
     */
    override fun getString(resId: Int, vararg args: Any): String {
        return resources.getString(resId, *args)
    }
}
