package com.zalsavel.domain.entity.loyalty.execution

/**
 * With an empty progressList, isInProgress returns false because any() finds no entry.
 */
data class LoyaltyAchievement(
    val achievementIndex: Int,
    val indicatorsStatus: String?,
    val progressList: List<LoyaltyProgress>
) {
    // True when any progress entry is still in progress
    fun isInProgress(): Boolean = progressList.any { it.status.first == LoyaltyProgress.Status.IN_PROGRESS }
}
