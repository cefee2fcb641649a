/*
 * Enumerates preset styles for an info label. Each constant bundles a text appearance, dp margins
 * and sizes, a text color theme attribute and an optional tinted background, so callers pick one
 * mode instead of setting each value.
 */
package com.zalsavel.design.kit.components.controls

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

import com.zalsavel.design.kit.R

/**
 * Dimensions are plain dp integers, not pixels, so they need converting with the display density
 * before use. backgroundRes and backgroundTintColor are both null in the two text modes.
 */
public enum class InfoMode(
    @StyleRes public val textAppearance: Int,
    public val marginEndDp: Int,
    public val goneMarginEndDp: Int,
    public val marginTopDp: Int,
    public val minSizeDp: Int,
    public val paddingHorizontalDp: Int,
    @AttrRes public val textColorAttr: Int,
    @DrawableRes public val backgroundRes: Int?,
    public val backgroundTintColor: ColorWithAlpha?
) {
    BADGE(
        textAppearance = R.style.TextAppearance_Openbank_SubtitleM,
        marginEndDp = 6,
        goneMarginEndDp = 0,
        marginTopDp = 18,
        minSizeDp = 24,
        paddingHorizontalDp = 8,
        textColorAttr = R.attr.color_text_inverted,
        backgroundRes = R.drawable.bg_rounded_12dp,
        backgroundTintColor = ColorWithAlpha(R.attr.color_bg_blue, 1.0f)
    ),
    /**
     * BADGE and NOTIFICATION share the rounded background and blue tint. The badge uses alpha 1.0
     * with inverted text, and the notification uses alpha 0.1 with clickable text color and wider
     * 12 dp padding.
     */
    NOTIFICATION(
        textAppearance = R.style.TextAppearance_Openbank_SubtitleM,
        marginEndDp = 4,
        goneMarginEndDp = 0,
        marginTopDp = 18,
        minSizeDp = 24,
        paddingHorizontalDp = 12,
        textColorAttr = R.attr.color_text_clickable,
        backgroundRes = R.drawable.bg_rounded_12dp,
        backgroundTintColor = ColorWithAlpha(R.attr.color_bg_blue, 0.1f)
    ),
    TEXT(
        textAppearance = R.style.TextAppearance_Openbank_BodyM,
        marginEndDp = 0,
        goneMarginEndDp = 0,
        marginTopDp = 20,
        minSizeDp = 0,
        paddingHorizontalDp = 0,
        textColorAttr = R.attr.color_text_primary,
        backgroundRes = null,
        backgroundTintColor = null
    ),
    /**
     * Differs from TEXT only by its 32 dp goneMarginEndDp.
     */
    TEXT_EXTRA_MARGIN(
        textAppearance = R.style.TextAppearance_Openbank_BodyM,
        marginEndDp = 0,
        goneMarginEndDp = 32,
        marginTopDp = 20,
        minSizeDp = 0,
        paddingHorizontalDp = 0,
        textColorAttr = R.attr.color_text_primary,
        backgroundRes = null,
        backgroundTintColor = null
    )
}
