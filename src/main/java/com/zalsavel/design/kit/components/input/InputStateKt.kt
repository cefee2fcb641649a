/*
 * Extension helpers over InputState: null-tolerant type checks and casts, the divider colour
 * attribute for each variant, and conversions into Focus or Normal that keep the divider flag.
 */
@file:JvmName("InputStateKt")

package com.zalsavel.design.kit.components.input

import androidx.annotation.AttrRes
import com.zalsavel.design.kit.R

/**
 * Each check and OrNull cast accepts a null receiver, giving false or null.
 */
internal fun InputState?.isNormal() = this is InputState.Normal

internal fun InputState?.asNormalOrNull() = this as? InputState.Normal

internal fun InputState?.isFocus() = this is InputState.Focus

internal fun InputState?.asFocusOrNull() = this as? InputState.Focus

internal fun InputState?.isError() = this is InputState.Error

internal fun InputState?.asErrorOrNull() = this as? InputState.Error

/**
 * Returns a theme attribute id, not a resolved colour.
 */
@AttrRes
internal fun InputState.getDividerColorAttr() = when (this) {
    is InputState.Normal -> R.attr.color_gray_20
    is InputState.Focus -> R.attr.color_bg_blue
    is InputState.Error -> R.attr.color_status_danger
}

/**
 * From Normal the caption is kept; leaving Error drops its caption and image.
 */
internal fun InputState.toFocus() =
    when (this) {
        is InputState.Focus -> this
        is InputState.Normal ->
            InputState.Focus(
                showDivider = showDivider,
                forceFocus = false,
                captionText = captionText,
                captionImageRes = captionImageRes
            )
        is InputState.Error -> InputState.Focus(showDivider = showDivider, forceFocus = false)
    }

/**
 * Focus keeps its caption and image here, while Error loses both.
 */
internal fun InputState.toNormal() =
    when (this) {
        is InputState.Normal -> this
        is InputState.Focus ->
            InputState.Normal(
                showDivider = showDivider,
                captionText = captionText,
                captionImageRes = captionImageRes
            )
        is InputState.Error -> InputState.Normal(showDivider = showDivider)
    }
