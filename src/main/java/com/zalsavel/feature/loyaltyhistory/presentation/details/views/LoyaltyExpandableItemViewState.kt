/*
 * Holds the optional amount rows of one expandable loyalty item. A null field means that row has
 * no state to show.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views

data class LoyaltyExpandableItemViewState(
    val currentAmount: LoyaltyHistoryAmountItemViewState?,
    val categoryAmount: LoyaltyHistoryAmountItemViewState?,
    val bonusReturnAmount: LoyaltyHistoryAmountItemViewState?,
    val payTotalAmount: LoyaltyHistoryAmountItemViewState?,
    val payCategoryAmount: LoyaltyHistoryAmountItemViewState?
)
