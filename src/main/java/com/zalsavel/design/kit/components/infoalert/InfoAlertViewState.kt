package com.zalsavel.design.kit.components.infoalert

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import com.zalsavel.design.kit.R

/**
 * A [InfoAlertViewState] object containing all the state of [InfoAlertView].
 * Used by the `state` functions on:
 *  - Epoxy-styled builder method
 *  - Extension fun on an [InfoAlertView]
 */
data class InfoAlertViewState(
    val text: String,
    @DrawableRes val iconRes: Int? = null,
    @AttrRes val iconColorAttr: Int = R.attr.color_gray_60,
    @AttrRes val colorTextAttr: Int = R.attr.color_text_primary,
    @AttrRes val colorLinkAttr: Int? = null,
    @AttrRes val colorBackgroundAttr: Int? = null,
    val isLoading: Boolean = false
)
