/*
 * Holds everything the instruction screen renders as one immutable snapshot, which is replaced
 * through copy on each update.
 */
package com.zalsavel.feature.investment.details.presentation.instruction

import com.zalsavel.domain.entity.investments.InvestmentConfirmWindow
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.control.ControlViewState

/**
 * Title, appLink and confirmWindow are non-null only after Content loads, and loading tracks only
 * the hide request.
 */
data class InvestmentInstructionViewState(
    val lcenState: LcenState<List<ControlViewState>>,
    val title: String?,
    val appLink: String?,
    val actionButtonViewState: ActionButtonViewState,
    val confirmWindow: InvestmentConfirmWindow?,
    val loading: Boolean
)
