/*
 * Holds one loyalty condition's state; completion is derived, not stored.
 */
package com.zalsavel.feature.loyalty.presentation.entities

data class LoyaltyConditionUiEntity(
    val achievementIndex: Int,
    val indicatorsStatus: String?,
    val percentStatus: LoyaltyPercentStatusUiEntity,
    val progressList: List<LoyaltyProgressUiEntity>,
) {
    /**
     * Recomputed on every read; true once any progress entry is COMPLETED, false for an empty
     * list.
     */
    val isCompleted: Boolean
        get() = progressList.any { it.status == LoyaltyProgressUiEntity.Status.COMPLETED }
}
