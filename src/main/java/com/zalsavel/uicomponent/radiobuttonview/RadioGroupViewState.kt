/*
 * Describes a whole radio group: title, ordered buttons, the index of the checked button, outer
 * padding, per-button margins in dp and optional title styling.
 */
package com.zalsavel.uicomponent.radiobuttonview

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.zalsavel.uicomponent.model.ViewSpaces

data class RadioGroupViewState(
    val title: String?,
    val buttons: MutableList<RadioButtonViewState>,
    val checkedButtonId: Int = 0,
    val viewSpaces: ViewSpaces? = null,
    val buttonVerticalMargin: Int = 4,
    val buttonHorizontalMargin: Int = 0,
    val titleHorizontalPadding: Int? = null,
    @StyleRes val titleAppearanceRes: Int? = null,
    @ColorRes val titleColorRes: Int? = null
)
