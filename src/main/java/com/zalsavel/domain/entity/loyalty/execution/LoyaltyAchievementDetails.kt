/*
 * Wraps an achievement condition with extra text that may be null.
 */
package com.zalsavel.domain.entity.loyalty.execution

data class LoyaltyAchievementDetails(
    val additionalInfo: String?,
    val condition: LoyaltyAchievement
)
