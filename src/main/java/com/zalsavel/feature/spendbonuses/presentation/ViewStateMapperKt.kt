/*
 * Turns accumulation loyalty info into its view state, marking whether the rate can be increased
 * given the user's bonus count.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.domain.entity.accumulation.AccumulationLoyaltyInfo
import com.zalsavel.feature.spendbonuses.presentation.view.AccumulationLoyaltyInfoViewState

/**
 * For example, bonusValue 500 with bonusCount 500 gives canBeIncreased true, because equality
 * counts as enough.
 */
internal fun AccumulationLoyaltyInfo.toViewState(
    bonusCount: Long
): AccumulationLoyaltyInfoViewState =
    AccumulationLoyaltyInfoViewState(
        period = period,
        bonusPercent = bonusPercent,
        bonusValue = bonusValue,
        newPercentDate = newPercentDate,
        description = description,
        canBeIncreased = bonusValue <= bonusCount
    )
