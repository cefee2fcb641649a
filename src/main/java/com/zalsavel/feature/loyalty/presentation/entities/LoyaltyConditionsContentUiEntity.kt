/*
 * Groups loyalty conditions content; the header is required, while the warning and condition list
 * are nullable.
 */
package com.zalsavel.feature.loyalty.presentation.entities

data class LoyaltyConditionsContentUiEntity(
    val header: LoyaltyConditionIndicatorUiEntity.Header,
    val warning: LoyaltyConditionIndicatorUiEntity.Warning?,
    val conditions: LoyaltyConditionIndicatorUiEntity.ConditionList?,
)
