/*
 * Holds one amount row: an optional title and message as string resources, plus the amount as text
 * ready to show.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views

import androidx.annotation.StringRes

data class LoyaltyHistoryAmountItemViewState(
    @StringRes val title: Int?,
    @StringRes val message: Int?,
    val amount: String?
)
