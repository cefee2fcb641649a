/*
 * Groups the loyalty conditions content, the execution record, the cashback UI data and an
 * intro-visibility flag into one immutable value that is passed around as a unit.
 */
package com.zalsavel.feature.loyalty.presentation

import com.zalsavel.domain.entity.loyalty.execution.LoyaltyExecution
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyCashbackUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionsContentUiEntity

internal data class LoyaltyConditionListEntity(
    val loyaltyConditions: LoyaltyConditionsContentUiEntity,
    val loyaltyExecution: LoyaltyExecution,
    val loyaltyCashback: LoyaltyCashbackUiEntity,
    val isShowIntro: Boolean
)
