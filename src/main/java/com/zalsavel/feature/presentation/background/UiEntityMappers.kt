/*
 * Maps a domain Background to the BackgroundUiEntity for one blur level. Each public function
 * fixes a BlurCategory and two drawables, then delegates to the private mapper. That mapper picks
 * a file for Additional, the tower drawable for LocalAdditional and the default drawable for any
 * other subtype.
 */
package com.zalsavel.feature.presentation.background

import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.background.Background
import com.zalsavel.domain.entity.background.BlurCategory
import com.zalsavel.feature.presentation.R

/**
 * getValue throws NoSuchElementException when filePaths lacks the requested category, so an
 * Additional background needs entries for both MEDIUM and NONE if both mappers run on it.
 */
private fun Background.toBackgroundUiEntity(blurCategory: BlurCategory, @DrawableRes localBackgroundRes: Int, @DrawableRes defaultBackgroundRes: Int): BackgroundUiEntity =
    when (this) {
        is Background.Additional ->
            BackgroundUiEntity.FromFile(
                file = filePaths.getValue(blurCategory),
            )
        is Background.LocalAdditional ->
            BackgroundUiEntity.FromResource(
                drawableRes = localBackgroundRes,
            )
        else ->
            BackgroundUiEntity.FromResource(
                drawableRes = defaultBackgroundRes,
            )
    }

fun Background.toMediumBlurredBackgroundUiEntity(): BackgroundUiEntity =
    toBackgroundUiEntity(
        blurCategory = BlurCategory.MEDIUM,
        localBackgroundRes = R.drawable.bg_tower_medium_blurred,
        defaultBackgroundRes = R.drawable.default_bg_medium_blurred,
    )

/**
 * For example, an Additional background mapped here yields FromFile with the file stored under
 * NONE.
 */
fun Background.toNoBlurBackgroundUiEntity(): BackgroundUiEntity =
    toBackgroundUiEntity(
        blurCategory = BlurCategory.NONE,
        localBackgroundRes = R.drawable.bg_tower_no_blur,
        defaultBackgroundRes = R.drawable.default_bg_no_blur,
    )
