/*
 * Describes an image's border, as an optional packed ARGB color and style, plus optional
 * description text.
 */
package com.zalsavel.domain.entity.investments.uk

import androidx.annotation.ColorInt

data class UkStrategyImageDescription(
    @ColorInt val borderColor: Int?,
    val borderStyle: BorderStyle?,
    val description: String?
)
