/*
 * Renders a BackgroundUiEntity into an ImageView with Glide, choosing the source by whether the
 * entity holds a file or a drawable resource id. loadInto shows the image as is, with a
 * caller-chosen placeholder drawable while it loads. loadPreviewInto always uses the
 * default_bg_no_blur placeholder, then center-crops the image and rounds its corners. Each call
 * starts a Glide request bound to the view, and that request replaces any earlier one on the same
 * view.
 */
package com.zalsavel.feature.presentation.background

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.feature.presentation.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@SoftDeprecated("Нужно заменить на использование library-image-loader")
fun BackgroundUiEntity.loadInto(
    targetView: ImageView,
    @DrawableRes
    fallback: Int = R.drawable.default_bg_blurred,
) {
    when (this) {
        is BackgroundUiEntity.FromFile -> {
            Glide.with(targetView)
                .load(file)
                .placeholder(fallback)
                .into(targetView)
        }
        is BackgroundUiEntity.FromResource -> {
            Glide.with(targetView)
                .load(drawableRes)
                .placeholder(fallback)
                .into(targetView)
        }
    }
}

@SoftDeprecated("Нужно заменить на использование library-image-loader")
fun BackgroundUiEntity.loadPreviewInto(targetView: ImageView) {
    // Built per call with corner radius 4 and margin 0. CenterCrop runs first in the transform
    // list below, so the corners are rounded on the already cropped bitmap and the crop cannot
    // trim them away.
    val transformation = createRoundedCornersTransformation()

    when (this) {
        is BackgroundUiEntity.FromFile -> {
            Glide.with(targetView)
                .load(file)
                .placeholder(R.drawable.default_bg_no_blur)
                .transform(CenterCrop(), transformation)
                .into(targetView)
        }
        is BackgroundUiEntity.FromResource -> {
            Glide.with(targetView)
                .load(drawableRes)
                .placeholder(R.drawable.default_bg_no_blur)
                .transform(CenterCrop(), transformation)
                .into(targetView)
        }
    }
}

private fun createRoundedCornersTransformation() =
    RoundedCornersTransformation(4, 0)
