/*
 * Holds the content of the loyalty history details screen: category title, month, achievement
 * condition rows, optional cancel and additional texts, and an optional transaction-sum row.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details

import com.zalsavel.feature.loyaltyhistory.presentation.details.views.LoyaltyExpandableItemViewState
import com.zalsavel.feature.loyaltyhistory.presentation.details.views.LoyaltyHistoryExecutionAchievementViewState

data class LoyaltyDetailsHistoryViewState(
    val loyaltyCategoryTitle: String?,
    val month: String,
    val conditions: List<LoyaltyHistoryExecutionAchievementViewState>,
    val cancelTitle: String?,
    val additionalInfo: String?,
    val transactionSum: LoyaltyExpandableItemViewState?
)
