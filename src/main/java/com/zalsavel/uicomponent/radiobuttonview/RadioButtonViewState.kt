/*
 * Holds the label, optional value and optional text style and color resources for one radio
 * button.
 */
package com.zalsavel.uicomponent.radiobuttonview

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes

data class RadioButtonViewState(
    val buttonText: String?,
    val buttonValue: String? = null,
    @StyleRes val textAppearanceRes: Int? = null,
    @ColorRes val textColorRes: Int? = null
)
