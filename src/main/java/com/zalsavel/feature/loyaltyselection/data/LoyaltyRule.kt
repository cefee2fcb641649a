/*
 * Holds one loyalty rule: a description, an optional minimum amount and optional extra info.
 */
package com.zalsavel.feature.loyaltyselection.data

data class LoyaltyRule(
    val description: String,
    val minAmount: Long?,
    val additionalInfo: String?
)
