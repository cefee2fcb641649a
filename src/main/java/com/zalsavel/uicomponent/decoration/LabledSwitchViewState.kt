/*
 * Immutable description of one LabledSwitch row, where only title and isChecked must be given.
 */
package com.zalsavel.uicomponent.decoration

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Colors are theme attributes, resolved against the view's theme at bind time. A null padding
 * means no padding at all, not this default of 16 left and 12 top.
 */
data class LabledSwitchViewState(
    @AttrRes val backgroundColorAttr: Int = R.attr.color_bg_primary,
    @StyleRes val titleTextAppearanceResId: Int = R.style.TextAppearance_Openbank_Body_16M,
    @AttrRes val titleTextColorAttr: Int = R.attr.color_text_secondary,
    val titleMaxLines: Int = 1,
    val padding: ViewSpaces? = ViewSpaces(LEFT_PADDING_DP, TOP_PADDING_DP),
    val title: CharSequence,
    val isChecked: Boolean
) {
    private companion object {
        const val LEFT_PADDING_DP = 16
        const val TOP_PADDING_DP = 12
    }
}
