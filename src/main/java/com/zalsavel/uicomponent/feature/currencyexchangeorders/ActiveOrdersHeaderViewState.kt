/*
 * Title string resource and expand flags read by ActiveOrdersHeaderView's setState.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders

import androidx.annotation.StringRes

data class ActiveOrdersHeaderViewState(
    @StringRes
    val titleResId: Int,
    val isExpanded: Boolean = true,
    val isExpandable: Boolean
)
