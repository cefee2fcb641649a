/*
 * Pairs an achievement status code with its title and description text.
 */
package com.zalsavel.domain.entity.loyalty.execution

data class LoyaltyAchievementStatus(
    val code: LoyaltyAchievementStatusCode,
    val title: String,
    val description: String
)
