/*
 * Immutable state for loyalty accumulation info, in which canBeIncreased stays false unless a
 * caller passes it.
 */
package com.zalsavel.feature.spendbonuses.presentation.view

data class AccumulationLoyaltyInfoViewState(
    val period: Int,
    val bonusPercent: Int,
    val bonusValue: Int,
    val newPercentDate: String,
    val description: String,
    val canBeIncreased: Boolean = false
)
