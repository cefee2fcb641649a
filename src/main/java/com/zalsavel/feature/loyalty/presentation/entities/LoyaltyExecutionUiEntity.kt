/*
 * Immutable value pairing a required month label and condition list with optional category title,
 * cancel title, extra info and transaction sum.
 */
package com.zalsavel.feature.loyalty.presentation.entities

data class LoyaltyExecutionUiEntity(
    val loyaltyCategoryTitle: String?,
    val month: String,
    val conditions: List<LoyaltyConditionUiEntity>,
    val cancelTitle: String?,
    val additionalInfo: String?,
    val transactionSum: LoyaltyTransactionSumUiEntity?,
)
