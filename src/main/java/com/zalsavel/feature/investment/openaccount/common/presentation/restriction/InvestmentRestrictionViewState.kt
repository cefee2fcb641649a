/*
 * Holds the delegate's restriction load state, which starts as None until the interactor's stream
 * first emits.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.restriction

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentRestrictionUiEntity

data class InvestmentRestrictionViewState(
    val restrictionState: LcenState<InvestmentRestrictionUiEntity> = LcenState.None
)
