/*
 * Extensions that build a Glide request from a URL plus optional crop, placeholder and error
 * options, then bind it to an ImageView or to a view background. Each function starts from
 * Glide.with(view).load(url) and adds options in a fixed order before into(), which starts the
 * load, so options added after it have no effect. ImageViews use Glide's own view target, while
 * background loads go through ViewBackgroundTarget or an inline CustomTarget that sets the
 * background itself. The private applyErrorUrl helper attaches a second request that loads a
 * fallback URL when the first one fails.
 */
package com.zalsavel.library.image.loader

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.library.resources.DrawableResource
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

// region WRAPPERS BEGIN
private fun RequestBuilder<Drawable>.applyErrorUrl(errorUrl: String?): RequestBuilder<Drawable> {
    // A null or blank errorUrl adds no fallback request and returns the builder unchanged.
    if (errorUrl.isNullOrBlank()) return this
    // clone() copies the options set so far, such as circleCrop and the placeholder, so the
    // fallback URL is loaded the same way without changing the main builder.
    val errorRequest = clone().load(errorUrl)
    return error(errorRequest)
}

/**
 * DrawableResource variant. It is the only ImageView loader that can take a fallback URL as well
 * as an error drawable.
 */
public fun ImageView.loadImage(
    imageUrl: String?,
    placeholder: DrawableResource? = null,
    error: DrawableResource? = null,
    errorUrl: String? = null,
    isCircleCrop: Boolean = false,
) {
    // Resources are turned into Drawables against the view's context up front, and a null resource
    // means that option is skipped.
    val placeholderDrawable = placeholder?.toDrawable(context)
    val errorDrawable = error?.toDrawable(context)

    // Each optional step reassigns request because every Glide option call returns the builder to
    // continue from.
    var request = Glide.with(this)
        .load(imageUrl)

    if (isCircleCrop) {
        request = request.circleCrop()
    }

    if (placeholderDrawable != null) {
        request = request.placeholder(placeholderDrawable)
    }

    // The fallback URL is attached before the error drawable, so the cloned fallback request
    // carries crop and placeholder but not the error drawable.
    request = request
        .applyErrorUrl(errorUrl)

    if (errorDrawable != null) {
        request = request.error(errorDrawable)
    }

    // waitForLayout makes the target wait for the view's layout before sizing the load, and
    // clearOnDetach clears the request when the view leaves its window.
    request.into(this)
        .waitForLayout()
        .clearOnDetach()
}

/**
 * Builds the same request as the DrawableResource loadImage but draws the result as the background
 * of any View through ViewBackgroundTarget.
 */
public fun View.loadImageAsBackground(
    imageUrl: String?,
    placeholder: DrawableResource? = null,
    error: DrawableResource? = null,
    errorUrl: String? = null,
    isCircleCrop: Boolean = false,
) {
    val placeholderDrawable = placeholder?.toDrawable(context)
    val errorDrawable = error?.toDrawable(context)

    var request = Glide.with(this)
        .load(imageUrl)

    if (isCircleCrop) {
        request = request.circleCrop()
    }

    if (placeholderDrawable != null) {
        request = request.placeholder(placeholderDrawable)
    }

    // The error drawable is applied inside let, and with none the builder passes through
    // unchanged.
    request
        .applyErrorUrl(errorUrl)
        .let { if (errorDrawable != null) it.error(errorDrawable) else it }
        .into(ViewBackgroundTarget(this))
}

/** Загрузка фотографии в ImageView */
public fun ImageView.loadImageCenterCrop(
    imageUrl: String?,
    cornerRadiusPx: Int = 0,
    onResourceReady: (() -> Unit)? = null,
    onLoadFailed: (() -> Unit)? = null,
) {
    // The crop and the rounding run in that order, using a corner radius of cornerRadiusPx and a
    // margin of 0. With the default 0 the corners stay square.
    Glide
        .with(this)
        .load(imageUrl)
        .centerCrop()
        .transform(
            CenterCrop(),
            RoundedCornersTransformation(cornerRadiusPx, 0),
        )
        .listener(
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The callbacks take no arguments. Returning false keeps Glide updating the
                    // ImageView itself.
                    onLoadFailed?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    onResourceReady?.invoke()
                    return false
                }

            }
        )
        .into(this)
        .clearOnDetach()
}

/** Загрузка фотографии в ImageView. */
@SoftDeprecated(message = "Нужно использовать loadImage с DrawableResource")
public fun ImageView.loadImageCircleCrop(
    imageUrl: String?,
    @DrawableRes placeholderResId: Int? = null,
    @DrawableRes errorResId: Int? = null,
) {
    // Resource ids are handed straight to Glide, which resolves them.
    var request = Glide.with(this)
        .load(imageUrl)
        .circleCrop()

    if (placeholderResId != null) {
        request = request.placeholder(placeholderResId)
    }

    if (errorResId != null) {
        request = request.error(errorResId)
    }

    request
        .into(this)
        .waitForLayout()
        .clearOnDetach()
}
//endregion WRAPPERS END

@SoftDeprecated(message = "Нужно использовать loadImageAsBackground")
public fun TextView.loadImageCircleCropAsBackground(
    imageUrl: String?,
    @DrawableRes placeholderDrawableResId: Int? = null,
    @DrawableRes errorResId: Int? = null,
) {
    // The placeholder is set synchronously before the request is issued, because the target below
    // does not react to the load starting.
    if (placeholderDrawableResId != null) {
        setBackground(context.getDrawable(placeholderDrawableResId))
    }

    Glide
        .with(this)
        .load(imageUrl)
        .circleCrop()
        .into(
            object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    this@loadImageCircleCropAsBackground.setBackground(resource)
                }

                // Glide calls this when the load fails.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The background is set on the outer TextView. A null errorResId leaves
                    // whatever background is already there, possibly the placeholder.
                    if (errorResId != null) {
                        setBackground(context.getDrawable(errorResId))
                    }
                }

                // Glide calls this when the load is cleared, not when it fails. The errorResId
                // background is also set on clear.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (errorResId != null) {
                        setBackground(context.getDrawable(errorResId))
                    }
                }
            }
        )
}

/**
 * Drawable-based variant. The placeholder is required, and only the error drawable is optional.
 */
@SoftDeprecated(message = "Нужно использовать loadImage с DrawableResource")
public fun ImageView.loadImageCircleCrop(
    imageUrl: String?,
    placeholderDrawable: Drawable,
    errorDrawable: Drawable? = null,
) {
    var request = Glide.with(this)
        .load(imageUrl)
        .circleCrop()
        .placeholder(placeholderDrawable)

    if (errorDrawable != null) {
        request = request.error(errorDrawable)
    }

    request
        .into(this)
        .waitForLayout()
        .clearOnDetach()
}

/**
 * Resource-id variant that neither crops nor calls waitForLayout, unlike the DrawableResource
 * overload.
 */
public fun ImageView.loadImage(
    imageUrl: String?,
    @DrawableRes placeholderResId: Int? = null,
    @DrawableRes errorResId: Int? = null,
) {
    var request = Glide.with(this)
        .load(imageUrl)

    if (placeholderResId != null) {
        request = request.placeholder(placeholderResId)
    }

    if (errorResId != null) {
        request = request.error(errorResId)
    }

    request
        .into(this)
        .clearOnDetach()
}
