/*
 * Holds one immutable snapshot of the screen, replaced through copy on each update. insuranceState
 * keeps only the load status, and docsSent stays null until renewal info arrives.
 */
package com.zalsavel.feature.credit.presentation.insurance.detail

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.presentation.insurance.entity.InsuranceDateUiEntity
import com.zalsavel.feature.credit.presentation.insurance.entity.InsuranceUiEntity
import com.zalsavel.uicomponent.button.ActionButtonViewState

data class InsuranceDetailViewState(
    val insuranceState: LcenState<Unit>,
    val insurance: InsuranceUiEntity?,
    val insuranceEndDate: InsuranceDateUiEntity?,
    val renewButton: ActionButtonViewState,
    val docsSent: Boolean? = null
)
