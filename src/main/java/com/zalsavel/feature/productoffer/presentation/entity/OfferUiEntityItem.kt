/*
 * Root of the offer hierarchy: concrete data classes supply the fields, while each sealed group
 * base fixes the drawable passed here.
 */
package com.zalsavel.feature.productoffer.presentation.entity

import androidx.annotation.DrawableRes
import com.zalsavel.uicomponent.control.ControlViewState

/**
 * Sealed, so a `when` over subclasses can be exhaustive without an else branch.
 */
sealed class OfferUiEntityItem(
    @DrawableRes val image: Int,
) {
    abstract val code: String
    abstract val name: String
    abstract val percent: String?
    abstract val offerDescription: String?
    abstract val title: String?
    abstract val steps: List<ControlViewState>?
}
