/*
 * Holds the display-ready deposit details, with the available-percent block already mapped into
 * its UI form for the plan screen.
 */
package com.zalsavel.feature.opendeposit.presentation.plan.entity

import com.zalsavel.feature.opendeposit.presentation.plan.DepositAvailablePercentUiEntity

data class DepositAdditionalInfoUiEntity(
    val name: String,
    val currency: String,
    val description: String?,
    val conditionUrl: String?,
    val depositAvailablePercent: DepositAvailablePercentUiEntity,
)
