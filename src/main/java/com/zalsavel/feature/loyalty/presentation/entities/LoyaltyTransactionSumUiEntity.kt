/*
 * Nullable loyalty transaction sums for the UI: four strings plus bonusReturnAmount as a Double.
 */
package com.zalsavel.feature.loyalty.presentation.entities

data class LoyaltyTransactionSumUiEntity(
    val currentAmount: String?,
    val categoryAmount: String?,
    val bonusReturnAmount: Double?,
    val payTotalAmount: String?,
    val payCategoryAmount: String?
)
