package com.zalsavel.design.kit.components.controls

import androidx.annotation.AttrRes
import androidx.annotation.Keep

/**
 * Optional fields default to null, which hides or skips that part.
 */
@Keep
data class DescriptionTitleViewState(
    val title: String,
    val startIcon: IconStateView? = null,
    val endIcon: IconStateView? = null,
    val description: String? = null,
    val imageSymbol: String? = null,
    @AttrRes val symbolColorAttr: Int? = null,
    val imageUrl: String? = null
)
