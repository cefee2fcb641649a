/*
 * Helpers used by RelatedProductView's icon binders. loadUrlImage builds an image-loader request
 * for the Url icon's value, with its placeholder and error resources, aimed at this ImageView.
 * applyIconShape fixes the width and chooses the height from the shape, then writes the existing
 * layout params back to the view.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

internal fun ImageView.loadUrlImage(url: ProductPickerItemViewState.Icon.Url) {
    loadImageDeprecated(url.value)
        .placeholder(url.placeholderRes)
        .error(url.errorRes)
        .into(this)
}

internal fun View.applyIconShape(shape: ProductPickerItemViewState.IconShape) {
    // The cast needs layout params to be present already; if layoutParams is null, the cast
    // throws.
    val params = layoutParams as ViewGroup.LayoutParams
    params.width = dpToPx(40)
    // For example, ROUND gives a 40 by 40 size, while SQUARE gives width dpToPx(40) and height
    // dpToPx(25).
    params.height = when (shape) {
        ProductPickerItemViewState.IconShape.ROUND -> dpToPx(40)
        ProductPickerItemViewState.IconShape.SQUARE -> dpToPx(25)
        ProductPickerItemViewState.IconShape.TRANSPARENT -> dpToPx(25)
        ProductPickerItemViewState.IconShape.TRANSPARENT_BIG_ICON -> dpToPx(40)
    }
    // Assigning the params back requests a new layout so the new size is applied.
    layoutParams = params
}
