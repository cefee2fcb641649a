/*
 * Defines the four visual states of common UI components and maps each one to a background colour
 * resource. Error also carries its own colour resource, the same red as its background.
 */
package com.zalsavel.uicomponent.commonuikit

import androidx.annotation.ColorRes
import com.zalsavel.uicomponent.R

sealed class CommonViewState {

    object Normal : CommonViewState()

    object Focus : CommonViewState()

    object Error : CommonViewState() {
        @ColorRes val colorRes: Int = R.color.secondary_red
    }

    object Info : CommonViewState()
}

@ColorRes
fun CommonViewState.getBackgroundColorRes(): Int = when (this) {
    // The when has no else branch, so adding a new subtype forces a new colour mapping here.
    CommonViewState.Normal -> R.color.primary_white
    CommonViewState.Focus -> R.color.primary_blue
    CommonViewState.Error -> R.color.secondary_red
    CommonViewState.Info -> R.color.gray_10_theme_light
}
