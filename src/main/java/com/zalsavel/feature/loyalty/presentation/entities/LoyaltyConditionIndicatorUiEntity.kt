/*
 * Models each row the loyalty condition indicator can show as one variant: a titled header, a
 * warning with text and drawable resource, a condition list, or an error with title and
 * description.
 */
package com.zalsavel.feature.loyalty.presentation.entities

import androidx.annotation.DrawableRes

/**
 * Sealed class, represent ui entity of one of possible loyalty condition indicator.
 */
sealed class LoyaltyConditionIndicatorUiEntity {
    data class Header(
        val title: String,
    ) : LoyaltyConditionIndicatorUiEntity()

    data class Warning(
        val text: String,
        @DrawableRes val drawableRes: Int,
    ) : LoyaltyConditionIndicatorUiEntity()

    /**
     * Each entry is either loaded content or a skeleton placeholder.
     */
    data class ConditionList(
        val conditions: List<LoyaltyConditionProgressItemUiEntity>,
    ) : LoyaltyConditionIndicatorUiEntity()

    data class Error(
        val title: String,
        val description: String,
    ) : LoyaltyConditionIndicatorUiEntity()
}
