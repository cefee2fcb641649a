package com.zalsavel.uicomponent.feature.products

import androidx.annotation.StringRes

/**
 * An immutable header description. An actionTitle of 0 hides the action, and an isExpandable of
 * false hides the arrow regardless of isExpanded.
 */
data class ProductsHeaderViewState(
    @StringRes val title: Int,
    @StringRes val actionTitle: Int = 0,
    val isExpandable: Boolean = true,
    val isExpanded: Boolean = true,
    val isShown: Boolean = true
)
