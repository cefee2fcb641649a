package com.zalsavel.feature.loyalty.presentation.entities

import com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items.LoyaltyConditionProgressItemElementStatus

/**
 * Sealed class, represent ui entity of one of possible loyalty condition progress item.
 */
sealed class LoyaltyConditionProgressItemUiEntity {
    /**
     * Equality compares every field, not just id.
     */
    data class Content(
        val id: Int,
        val title: String,
        val description: String,
        val indicatorStatus: LoyaltyConditionProgressItemElementStatus,
        val isClickable: Boolean,
    ) : LoyaltyConditionProgressItemUiEntity()

    /**
     * One shared instance with no fields, so every skeleton item compares equal.
     */
    object Skeleton : LoyaltyConditionProgressItemUiEntity()
}
