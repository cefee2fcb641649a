/*
 * Defines the fixed set of caption styles, each mapping background, text and icon tint to theme
 * color attributes, plus a top-line flag. Only showTopLine is a constructor parameter, so two
 * instances of the same style compare equal whenever that flag matches.
 */
package com.zalsavel.design.kit.components.caption

import com.zalsavel.design.kit.R

sealed class CaptionViewStyle {

    abstract val backgroundColorAttr: Int
    abstract val textColorAttr: Int
    /**
     * CaptionView also uses this to color the top line when showTopLine is true.
     */
    abstract val imageTintColorAttr: Int
    abstract val showTopLine: Boolean

    data class Normal(override val showTopLine: Boolean = false) : CaptionViewStyle() {
        override val backgroundColorAttr = R.attr.color_bg_primary
        override val textColorAttr = R.attr.color_text_secondary
        override val imageTintColorAttr = R.attr.color_bg_blue
    }

    data class Info(override val showTopLine: Boolean = false) : CaptionViewStyle() {
        override val backgroundColorAttr = R.attr.color_gray_10
        override val textColorAttr = R.attr.color_text_secondary
        override val imageTintColorAttr = R.attr.color_bg_blue
    }

    /**
     * Error and Focus show the top line by default, while Normal and Info hide it, and callers can
     * override either default.
     */
    data class Error(override val showTopLine: Boolean = true) : CaptionViewStyle() {
        override val backgroundColorAttr = R.attr.color_status_danger_pale
        override val textColorAttr = R.attr.color_status_danger
        override val imageTintColorAttr = R.attr.color_status_danger
    }

    data class Focus(override val showTopLine: Boolean = true) : CaptionViewStyle() {
        override val backgroundColorAttr = R.attr.color_status_hint
        override val textColorAttr = R.attr.color_text_secondary
        override val imageTintColorAttr = R.attr.color_bg_blue
    }
}
