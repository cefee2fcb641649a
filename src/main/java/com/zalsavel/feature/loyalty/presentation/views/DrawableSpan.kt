/*
 * Pairs a drawable resource id with a piece of text, startText.
 */
package com.zalsavel.feature.loyalty.presentation.views

import androidx.annotation.DrawableRes

data class DrawableSpan(
    @DrawableRes
    val iconResId: Int,

    val startText: CharSequence
)
