/*
 * Extension helpers that start Glide requests from a Fragment, View or ImageView and return the
 * builder so callers can add options, plus an error fallback chain. The SVG helper uses the
 * generated GlideApp to decode into PictureDrawable with a listener attached. ImageView.loadImage
 * applies a caller's configuration lambda before loading into the view.
 */
@file:JvmName("GlideLoadImageKt")

package com.zalsavel.library.image.loader

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.ViewTarget
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.library.image.loader.svg.GlideApp
import com.zalsavel.library.image.loader.svg.SvgSoftwareLayerSetter

const val SOFT_DEPRECATED_MESSAGE = "\u041d\u0443\u0436\u043d\u043e \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c Glide \u0442\u043e\u043b\u044c\u043a\u043e \u0432\u043d\u0443\u0442\u0440\u0438 library-image-loader \u043c\u043e\u0434\u0443\u043b\u044f. \u0412\u043d\u0435\u0448\u043d\u0438\u0435 \u043c\u043e\u0434\u0443\u043b\u0438 \u0434\u043e\u043b\u0436\u043d\u044b \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c \u043e\u0431\u0451\u0440\u0442\u043a\u0443."

@SoftDeprecated(SOFT_DEPRECATED_MESSAGE)
fun RequestBuilder<Drawable>.fallback(fallbackUrl: String?, @DrawableRes errorRes: Int): RequestBuilder<Drawable> {
    // clone keeps this request's options, so the error request reuses them with the fallback URL;
    // if that request also fails, errorRes is shown.
    return error(clone().load(fallbackUrl).error(errorRes))
}

@SoftDeprecated(SOFT_DEPRECATED_MESSAGE)
fun Fragment.loadImage(imageUrl: String?): RequestBuilder<Drawable> {
    return Glide.with(this).load(imageUrl)
}

@SoftDeprecated(SOFT_DEPRECATED_MESSAGE)
fun View.loadImageDeprecated(imageUrl: String?): RequestBuilder<Drawable> {
    return Glide.with(this)
        .load(imageUrl)
}

@SoftDeprecated(SOFT_DEPRECATED_MESSAGE)
fun View.loadSvgImage(imageUrl: String?): RequestBuilder<PictureDrawable> {
    return GlideApp
        .with(this)
        .`as`(PictureDrawable::class.java)
        .listener(SvgSoftwareLayerSetter())
        .load(imageUrl)
}

@SoftDeprecated(SOFT_DEPRECATED_MESSAGE)
fun ImageView.loadImage(
        imageUrl: Any?,
        config: (RequestBuilder<Drawable>.() -> RequestBuilder<*>)
): ViewTarget<ImageView, *> {
    // config receives the Drawable builder and may return a builder of any type; the returned
    // target can be passed to Glide to clear the request.
    return Glide.with(this).load(imageUrl)
        .let(config)
        .into(this)
}
