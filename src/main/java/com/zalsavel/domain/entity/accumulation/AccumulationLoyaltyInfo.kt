/*
 * Immutable holder of accumulation loyalty bonus data; the new-percent date stays a raw string.
 */
package com.zalsavel.domain.entity.accumulation

data class AccumulationLoyaltyInfo(
    val period: Int,
    val bonusPercent: Int,
    val bonusValue: Int,
    val newPercentDate: String,
    val description: String
)
