/*
 * Holds one info row as a string resource title plus its display text.
 */
package com.zalsavel.feature.metalaccount.presentation.entity

import androidx.annotation.StringRes

data class MetalAccountInfoItemUIEntity(
    @StringRes
    val titleRes: Int,
    val value: String
)
