/*
 * Immutable input for ControlView.setState in which only title is required; a null icon, color or
 * description leaves that part unset or hidden.
 */
package com.zalsavel.uicomponent.control

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

public data class ControlViewState(
    val title: String,
    @DrawableRes val startIconRes: Int? = null,
    @AttrRes val startIconColorAttrRes: Int? = null,
    val description: String? = null,
    @DrawableRes val endIconRes: Int? = null,
    @AttrRes val endIconColorAttrRes: Int? = null,
    val imageSymbol: String? = null,
    val isClickable: Boolean = true,
)
