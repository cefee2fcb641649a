/*
 * Provides shared helpers for the plugged card's icon views: sizing a view by icon shape, and
 * loading a URL icon with placeholder and error images.
 */
package com.zalsavel.feature.insurance.details.presentation.view

import android.view.View
import android.widget.ImageView
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

internal fun View.applyShapeSize(shape: ProductPickerItemViewState.IconShape) {
    layoutParams = layoutParams.apply {
        width = dpToPx(40)
        // Width is always 40 dp. Height is 25 dp for SQUARE and TRANSPARENT and 40 dp for ROUND
        // and TRANSPARENT_BIG_ICON, so a square icon becomes a 40 by 25 dp box.
        height = dpToPx(
            when (shape) {
                ProductPickerItemViewState.IconShape.SQUARE,
                ProductPickerItemViewState.IconShape.TRANSPARENT,
                -> 25

                ProductPickerItemViewState.IconShape.ROUND,
                ProductPickerItemViewState.IconShape.TRANSPARENT_BIG_ICON,
                -> 40
            },
        )
    }
}

internal fun ImageView.loadIconUrl(icon: ProductPickerItemViewState.Icon.Url) {
    this.loadImageDeprecated(icon.value)
        .placeholder(icon.placeholderRes)
        .error(icon.errorRes)
        .into(this)
}
