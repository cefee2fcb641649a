/*
 * Bundles the resources for one bank product action: its icon, its text, the theme attributes that
 * color them (with defaults), an enabled flag and an optional badge.
 */
package com.zalsavel.uicomponent.feature.bankproduct.entity

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.design.kit.components.controls.InfoState
import com.zalsavel.uicomponent.R

/**
 * Both the class and badge are open, so a subclass can supply its own badge.
 */
open class BankProductActionUiEntity(
    @DrawableRes val iconRes: Int,
    @AttrRes val iconTintAttr: Int = R.attr.color_bg_blue,
    @StringRes val textRes: Int,
    @AttrRes val textColorAttr: Int = R.attr.color_text_primary,
    val enabled: Boolean = true,
    open val badge: InfoState? = null,
)
