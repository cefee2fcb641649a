/*
 * Loads background images into an ImageView with Glide, picking a file or a drawable resource by
 * entity type. The full background is center-cropped and falls back to the blurred default on
 * error. The preview is center-cropped with rounded corners and falls back to the unblurred
 * default.
 */
package com.zalsavel.feature.changebackground.presentation.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.feature.changebackground.R
import com.zalsavel.feature.changebackground.presentation.entity.BackgroundUiEntity
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@SoftDeprecated("Нужно заменить на использование library-image-loader")
internal fun ImageView.loadBackgroundImage(background: BackgroundUiEntity) {
    Glide
        .with(context)
        .let { glide ->
            when (background) {
                is BackgroundUiEntity.FromFile -> glide.load(background.backgroundFile)
                is BackgroundUiEntity.Default -> glide.load(background.backgroundRes)
            }
        }
        .transform(CenterCrop())
        .placeholder(drawable)
        .error(R.drawable.default_bg_blurred)
        .into(this)
}

@SoftDeprecated("Нужно заменить на использование library-image-loader")
internal fun ImageView.loadPreviewImage(background: BackgroundUiEntity) {
    Glide
        .with(context)
        .let { glide ->
            when (background) {
                is BackgroundUiEntity.FromFile -> glide.load(background.previewFile)
                is BackgroundUiEntity.Default -> glide.load(background.previewRes)
            }
        }
        .transform(CenterCrop(), RoundedCornersTransformation(10, 0))
        .error(R.drawable.default_bg_no_blur)
        .into(this)
}
