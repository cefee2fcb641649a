/*
 * Holds the display data for one MetalView bind.
 */
package com.zalsavel.feature.metalaccount.presentation.view

import androidx.annotation.AttrRes

data class MetalViewState(
    val amount: CharSequence,
    val weight: CharSequence,
    @AttrRes val colorAttrRes: Int,
)
