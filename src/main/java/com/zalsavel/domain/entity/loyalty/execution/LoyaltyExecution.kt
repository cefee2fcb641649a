/*
 * Immutable snapshot of one loyalty execution: required conditions, bonus, start time and cashback
 * flag, with nullable status, sums, refund fee, current loyalty and extra info.
 */
package com.zalsavel.domain.entity.loyalty.execution

import org.joda.time.DateTime

data class LoyaltyExecution (
    val status: LoyaltyAchievementStatus?,
    val conditions: List<LoyaltyAchievement>,
    val bonus: LoyaltyBonus,
    val transactionSum: LoyaltyTransactionSum?,
    val refundTransactionFee: LoyaltyRefundTransactionFee?,
    val currentLoyalty: CurrentLoyalty?,
    val startDate: DateTime,
    val isMaxCashbackCompleted: Boolean,
    val additionalInfo: String?
)
