/*
 * Bundles achievement details with a date-only report date, a status that may be null, and a
 * maximum-cashback-completed flag.
 */
package com.zalsavel.domain.entity.loyalty.execution

import org.joda.time.LocalDate

data class LoyaltyConditionDetailsIndicator(
    val achievementDetails: LoyaltyAchievementDetails,
    val reportDate: LocalDate,
    val achievementStatus: LoyaltyAchievementStatus?,
    val isMaxCashbackCompleted: Boolean
)
