/*
 * Display data for one loyalty tier; notEnoughBonuses defaults to false when omitted.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.entity

data class AccumulationLoyaltyInfoUiEntity(
    val period: Int,
    val bonusPercent: Int,
    val bonusValue: Int,
    val newPercentDate: String,
    val description: String,
    val notEnoughBonuses: Boolean = false
)
