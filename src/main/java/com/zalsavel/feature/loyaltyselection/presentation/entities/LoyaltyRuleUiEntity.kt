/*
 * One rule's description, with an optional minimum amount and optional extra info.
 */
package com.zalsavel.feature.loyaltyselection.presentation.entities

data class LoyaltyRuleUiEntity(
    val description: String,
    val minAmount: Long?,
    val additionalInfo: String?
)
