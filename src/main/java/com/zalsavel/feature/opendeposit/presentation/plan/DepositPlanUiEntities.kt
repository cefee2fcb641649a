package com.zalsavel.feature.opendeposit.presentation.plan

import com.zalsavel.uicomponent.feature.tariffpercent.TariffPercentViewState

/**
 * The rates of a deposit plan as the bottom sheet shows them.
 */
data class DepositAvailablePercentUiEntity(
    val productCode: String,
    val programName: String?,
    val depositPercent: DepositPercentUiEntity
)

/**
 * minAmount is the formatted smallest amount title (empty when none is known); one tariff row per
 * period and rate.
 */
data class DepositPercentUiEntity(
    val minAmount: String,
    val tariffPercents: List<TariffPercentViewState>
)
