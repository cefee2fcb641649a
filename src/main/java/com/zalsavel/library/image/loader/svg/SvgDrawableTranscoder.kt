/*
 * Turns a decoded SVG resource into a PictureDrawable by rendering it once to a Picture, so SVG
 * results reach views as drawables.
 */
package com.zalsavel.library.image.loader.svg

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

internal class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {

    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> {
        // The picture takes the document size, which SvgDecoder may have replaced with the target
        // size.
        return SimpleResource(PictureDrawable(toTranscode.get().renderToPicture()))
    }
}
