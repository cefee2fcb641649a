package com.zalsavel.library.image.loader.svg

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.caverock.androidsvg.SVG
import java.io.InputStream

/**
 * Glide with the SVG decoding of this package: the first request registers [SvgDecoder] and
 * [SvgDrawableTranscoder], so `as(PictureDrawable::class.java)` loads SVG images.
 */
object GlideApp {

    @Volatile
    private var svgRegistered = false

    fun with(view: View): RequestManager {
        registerSvg(view.context)
        return Glide.with(view)
    }

    private fun registerSvg(context: Context) {
        if (svgRegistered) return
        synchronized(this) {
            if (svgRegistered) return
            Glide.get(context).registry
                .register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
                .append(InputStream::class.java, SVG::class.java, SvgDecoder())
            svgRegistered = true
        }
    }
}
