/*
 * Holds one immutable snapshot of what the partial-repayment screen shows: credit, account, amount
 * input, info texts, recalculation mode, button state and repayment progress.
 */
package com.zalsavel.feature.credit.presentation.repayment

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.presentation.entity.RecalculationModeStateUiEntity
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.uicomponent.input.AmountInputViewState

/**
 * Credit and account are nullable, so a state can exist before either has been set.
 */
internal data class PartialRepaymentViewState(
    val credit: Credit?,
    val dateInfoText: String?,
    val recalculationModeState: RecalculationModeStateUiEntity,
    val amount: AmountInputViewState,
    val amountInfoText: String?,
    val isRepaymentButtonEnabled: Boolean,
    val account: Account?,
    val repaymentState: LcenState<Unit>,
    val showModalProgress: Boolean,
)
