/*
 * Pairs each visual theme of the error block with its header icon, the theme attributes for its
 * title, description and background colors, and its payment button mode.
 * PartsForErrorView.setErrorColorSchema applies all five together.
 */
package com.zalsavel.design.kit.components.partsforerror

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.components.buttons.payment.PaymentButtonMode

public enum class ErrorColorSchema(
  @DrawableRes val iconRes: Int,
  @AttrRes val titleColorAttr: Int,
  @AttrRes val descriptionColorAttr: Int,
  @AttrRes val backgroundColorAttr: Int,
  val buttonMode: PaymentButtonMode,
) {
    LIGHT(
        iconRes = R.drawable.icon_96_patch,
        titleColorAttr = R.attr.color_text_primary,
        descriptionColorAttr = R.attr.color_text_secondary,
        backgroundColorAttr = R.attr.color_bg_primary,
        buttonMode = PaymentButtonMode.GHOST_LIGHT,
    ),
    /**
     * Shares LIGHT's secondary description color; only the icon, title, background and button mode
     * differ.
     */
    DARK(
        iconRes = R.drawable.icon_96_patch_grey,
        titleColorAttr = R.attr.color_text_inverted,
        descriptionColorAttr = R.attr.color_text_secondary,
        backgroundColorAttr = R.attr.color_bg_inverted,
        buttonMode = PaymentButtonMode.GHOST_DARK,
    ),
}
