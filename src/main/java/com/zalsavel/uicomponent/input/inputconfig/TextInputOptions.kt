/*
 * Holds display options for a text input: asterisk flag, informational flag, underline visibility,
 * and an optional custom icon with optional color.
 */
package com.zalsavel.uicomponent.input.inputconfig

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalsavel.uicomponent.R

data class TextInputOptions(
    val hasAsterix: Boolean = false,
    val informational: Boolean = false,
    val custom: Custom? = null,
    val isUnderlineVisible: Boolean = true
) {
    data class Custom(
        @DrawableRes val iconRes: Int,
        @ColorRes val iconColor: Int? = null,
    ) {

        companion object {
            /**
             * Preset using the recognition drawable and no icon color.
             */
            fun Recognition() = Custom(iconRes = R.drawable.icon_recognition_blue)
        }
    }
}
