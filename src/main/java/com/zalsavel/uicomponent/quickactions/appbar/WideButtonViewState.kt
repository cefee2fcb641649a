/*
 * Holds a wide button's title and optional description string resources, plus a reload-button
 * flag.
 */
package com.zalsavel.uicomponent.quickactions.appbar

import androidx.annotation.StringRes

data class WideButtonViewState(
    @StringRes
    val titleRes: Int,
    @StringRes
    val descriptionRes: Int?,
    val showReloadButton: Boolean
)
