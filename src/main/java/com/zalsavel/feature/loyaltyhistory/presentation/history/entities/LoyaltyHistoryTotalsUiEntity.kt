/*
 * Pairs the debit and credit totals for display; either side may be null.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history.entities

data class LoyaltyHistoryTotalsUiEntity(
    val debit: LoyaltyHistoryTotalUiEntity?,
    val credit: LoyaltyHistoryTotalUiEntity?
)
