/*
 * Decodes an SVG stream into an AndroidSVG document for Glide and resizes it to the requested
 * target size. The transcoder in the next file then turns that document into a drawable.
 */
package com.zalsavel.library.image.loader.svg

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.InputStream

internal class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    /**
     * Accepts every stream. A stream that is not SVG is turned down later, when decode returns
     * null.
     */
    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG>? {
        return try {
            val svg = SVG.getFromInputStream(source).apply {
                // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so in that case the document keeps its
                // own width or height.
                if (width != Int.MIN_VALUE) {
                    documentWidth = width.toFloat()
                }
                if (height != Int.MIN_VALUE) {
                    documentHeight = height.toFloat()
                }
            }
            SimpleResource(svg)
        } catch (ex: SVGParseException) {
            null
        }
    }
}
