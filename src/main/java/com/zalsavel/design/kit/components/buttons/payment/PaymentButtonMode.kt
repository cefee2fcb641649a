package com.zalsavel.design.kit.components.buttons.payment

import androidx.annotation.AttrRes
import com.zalsavel.design.kit.R

/** Payment button mode. */
enum class PaymentButtonMode(
  @AttrRes val textColorAttr: Int,
  @AttrRes val backgroundTintColorAttr: Int,
  @AttrRes val strokeColorAttr: Int?,
  val strokeWidthDp: Int
) {
  /** Transparent button with primary text and a stroke. */
  GHOST_LIGHT(R.attr.color_text_primary, R.attr.color_transparent, R.attr.color_gray_30, 1),
  /** Transparent button with inverted text and a stroke. */
  GHOST_DARK(R.attr.color_text_inverted, R.attr.color_transparent, R.attr.color_text_inverted, 1),
  /** Blue button with inverted text. */
  BLUE(R.attr.color_text_inverted, R.attr.color_bg_blue, null, 0),
  /** White button with primary text. */
  WHITE(R.attr.color_text_primary, R.attr.color_bg_primary, null, 0)
}
