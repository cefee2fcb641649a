/*
 * Immutable state of the credit screen. The credit and its repayment info sit in their own
 * nullable fields, while the matching LcenState<Unit> values carry only their loading status. The
 * remaining fields are action lists and display flags.
 */
package com.zalsavel.feature.credit.presentation.main

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.presentation.entity.CreditActionUiEntity
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.Credit

/**
 * settingsActions and infoActions have no defaults, so every construction and copy chain must
 * start from a call that supplies both lists.
 */
data class CreditViewState(
    val creditState: LcenState<Unit> = LcenState.None,
    val credit: Credit? = null,
    val repaymentInfoState: LcenState<Unit> = LcenState.None,
    val repaymentInfo: RepaymentInfo? = null,
    val showRepaymentInfo: Boolean = false,
    val settingsActions: List<CreditActionUiEntity>,
    val infoActions: List<CreditActionUiEntity>,
    val isEncumbranceActionAvailable: Boolean = false,
    val shouldCongrats: Boolean = false,
    val isMortgage: Boolean = false,
    val shouldArchive: Boolean = false
)
