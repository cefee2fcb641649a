/*
 * Immutable state for a title-and-description row; every property is nullable or has a default, so
 * a state built with no arguments is valid.
 */
package com.zalsavel.design.kit.components.controls

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * Defaults are loading NONE, info TEXT and movement method NONE; copy() changes single fields.
 */
data class TitleDescriptionViewState(

    val title: CharSequence? = null,
    val startIcon: ImageResources? = null,
    @AttrRes val startIconColorAttrRes: Int? = null,
    val description: CharSequence? = null,
    @DrawableRes val endIconRes: Int? = null,
    @AttrRes val endIconColorAttrRes: Int? = null,
    val imageSymbol: String? = null,
    val startIconSize: Int? = null,
    val loadingMode: LoadingMode = LoadingMode.NONE,
    val infoState: InfoState? = null,
    val infoMode: InfoMode = InfoMode.TEXT,
    val descriptionMovementMethodType: MovementMethodType = MovementMethodType.NONE,
)
