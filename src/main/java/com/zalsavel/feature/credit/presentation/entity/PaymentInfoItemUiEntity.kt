/*
 * Describes one info row: a title resource, plain text, and accessibility description resources
 * for each.
 */
package com.zalsavel.feature.credit.presentation.entity

import androidx.annotation.StringRes

data class PaymentInfoItemUiEntity(
    @StringRes val titleRes: Int,
    val text: String,
    @StringRes val titleContentDescription: Int,
    @StringRes val textContentDescription: Int,
)
