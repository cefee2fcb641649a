/*
 * Holds one title-and-value pair: the title as a string resource id, the value as ready text.
 */
package com.zalsavel.feature.credit.presentation.entity

import androidx.annotation.StringRes

data class CreditInfoItemUIEntity(
    @StringRes
    val titleRes: Int,
    val value: String
)
