/*
 * Resource ids for the empty-state view's title, description, button label and icon.
 */
package com.zalsavel.uicomponent.product

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ProductEmptyViewState(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val buttonTextRes: Int,
    @DrawableRes val productIconRes: Int
)
