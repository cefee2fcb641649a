/*
 * Immutable snapshot of the multi-deposit closing confirmation screen. The view model replaces it
 * whole through copy and derives each of its LiveData streams from a single field.
 */
package com.zalsavel.feature.closedeposit.presentation.multiconfirmation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.closedeposit.presentation.multiconfirmation.entity.DepositClosingItemUiEntity
import com.zalsavel.feature.closedeposit.presentation.overview.entity.CloseDepositSuccessEventParamsUiEntity

data class CloseMultiDepositConfirmationViewState(
    val lcenState: LcenState<Unit>,
    val closingItems: List<DepositClosingItemUiEntity>,
    val showModalProgress: Boolean,
    val fetchDepositState: LcenState<Unit>,
    val fetchDepositClosingInfoState: LcenState<Unit>,
    val closeDepositSuccessEventParams: CloseDepositSuccessEventParamsUiEntity?
)
