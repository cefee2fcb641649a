/*
 * Answers ResourceReader calls from maps keyed by resource id, given at construction, and falls
 * back to fixed values (0, "Mock string", "Mock quantity", an empty array or null) when an id is
 * absent.
 */
package com.zalsavel.base.domain.resources

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import com.zalsavel.library.resources.ResourceReader
import java.io.InputStream

/**
 * Map.getOrDefault is a Java 8 default method, which the NewApi lint check flags below Android API
 * 24.
 */
@SuppressLint("NewApi")
class MockResourceReader(
    val stringResources: Map<Int, String> = emptyMap(),
    val quantityStringResources: Map<Int, String> = emptyMap(),
    val stringArrayResources: Map<Int, Array<String>> = emptyMap(),
    val colorResources: Map<Int, Int> = emptyMap(),
    val drawableResources: Map<Int, Drawable> = emptyMap(),
    val dimensionResources: Map<Int, Float> = emptyMap()
) : ResourceReader {

    override fun getAsset(path: String): InputStream {
        TODO()
    }

    override fun getColor(resId: Int): Int {
        return colorResources.getOrDefault(resId, 0)
    }

    override fun getColorFromAttr(resId: Int): Int? {
        TODO()
    }

    override fun getDimension(resId: Int): Float {
        return dimensionResources.getOrDefault(resId, 0f)
    }

    override fun getDrawable(resId: Int): Drawable? {
        return drawableResources[resId]
    }

    override fun getQuantityString(
        pluralResId: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): String {
        // quantity and formatArgs are ignored, and the stored text is returned as is.
        return quantityStringResources.getOrDefault(pluralResId, "Mock quantity")
    }

    override fun getString(resId: Int): String {
        return stringResources.getOrDefault(resId, "Mock string")
    }

    override fun getStringArray(resId: Int): Array<String> {
        return stringArrayResources.getOrDefault(resId, arrayOf())
    }

    override fun getString(resId: Int, vararg args: Any): String {
        // A stored string is formatted by String.format rules, so mismatched placeholders throw;
        // the fallback is returned unformatted.
        return stringResources.get(resId)?.format(*args) ?: "Mock string"
    }
}
