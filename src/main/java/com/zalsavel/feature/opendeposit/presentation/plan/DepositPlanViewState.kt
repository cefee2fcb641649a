/*
 * Holds the none, loading, content or error state of the deposit plan info the sheet shows.
 */
package com.zalsavel.feature.opendeposit.presentation.plan

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.opendeposit.presentation.plan.entity.DepositAdditionalInfoUiEntity

data class DepositPlanViewState(
    val depositInfoViewState: LcenState<DepositAdditionalInfoUiEntity>
)
