/*
 * Describes a background for display in two forms. One takes its preview and full images from
 * files on disk, and the other uses bundled drawables. Both carry the same url, title and
 * description.
 */
package com.zalsavel.feature.changebackground.presentation.entity

import androidx.annotation.DrawableRes
import com.zalsavel.feature.changebackground.R
import java.io.File

sealed class BackgroundUiEntity {
    abstract val url: String
    abstract val title: String
    abstract val description: String

    data class FromFile(
        override val url: String,
        override val title: String,
        override val description: String,
        val previewFile: File,
        val backgroundFile: File,
    ) : BackgroundUiEntity()

    /**
     * The defaults use the unblurred drawable for the preview and the blurred one for the full
     * background. The mapper never overrides them.
     */
    data class Default(
        override val url: String,
        override val title: String,
        override val description: String,
        @DrawableRes val previewRes: Int = R.drawable.default_bg_no_blur,
        @DrawableRes val backgroundRes: Int = R.drawable.default_bg_blurred,
    ) : BackgroundUiEntity()
}
