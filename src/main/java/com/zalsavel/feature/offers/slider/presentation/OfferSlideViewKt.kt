/*
 * Hides the ImageView when the drawable ID is 0, which is never a valid resource, and otherwise
 * shows it with that drawable.
 */
@file:JvmName("OfferSlideViewKt")

package com.zalsavel.feature.offers.slider.presentation

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

internal fun ImageView.setIconOrHide(
    @DrawableRes icon: Int
) {
    if (icon == 0) {
        isVisible = false
    } else {
        isVisible = true
        setImageResource(icon)
    }
}
