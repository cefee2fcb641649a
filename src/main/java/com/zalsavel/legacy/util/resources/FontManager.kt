/*
 * Loads typefaces from app assets once per file name and serves later requests from an in-memory
 * cache.
 */
package com.zalsavel.legacy.util.resources

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import java.util.HashMap

object FontManager {

    private val typefaceCache = HashMap<String, Typeface>()
    private lateinit var assetManager: AssetManager

    /**
     * This must run before getFont, which otherwise throws on the uninitialized asset manager.
     */
    fun init(context: Context) {
        assetManager = context.assets
    }

    fun getFont(fontName: String): Typeface? {
        var tf: Typeface? = typefaceCache[fontName]
        if (tf == null) {
            tf = Typeface.createFromAsset(assetManager, fontName)
            typefaceCache[fontName] = tf
        }
        return tf
    }
}
