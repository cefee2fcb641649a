/*
 * Extension helpers for the picker row. One passes a URL icon's address, placeholder and error
 * resources to the image loader. The other sizes a view according to the icon shape.
 */
@file:JvmName("ProductPickerItemKt")

package com.zalsavel.uicomponent.selector

import android.view.View
import android.widget.ImageView
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.resources.extensions.dpToPx

internal fun ImageView.loadUrlIcon(icon: ProductPickerItemViewState.Icon.Url) {
    loadImage(
        icon.value,
        icon.placeholderRes,
        icon.errorRes,
    )
}

// Width is fixed; height depends on the icon shape.
internal fun View.applyShapeSize(shape: ProductPickerItemViewState.IconShape) {
    val layoutParams = layoutParams
    layoutParams.width = dpToPx(40)
    // For example, SQUARE gives 40×25 dp and ROUND gives 40×40 dp.
    layoutParams.height = when (shape) {
        ProductPickerItemViewState.IconShape.ROUND,
        ProductPickerItemViewState.IconShape.TRANSPARENT_BIG_ICON,
        -> dpToPx(40)
        ProductPickerItemViewState.IconShape.SQUARE,
        ProductPickerItemViewState.IconShape.TRANSPARENT,
        -> dpToPx(25)
    }
    // The view must already have layout params. Setting them back makes the new size take effect.
    setLayoutParams(layoutParams)
}
