/*
 * Holds one snapshot of the full-repayment screen: the credit, the chosen and available repayment
 * dates, the amount input, and the load state of the repayment request.
 */
package com.zalsavel.feature.credit.presentation.repayment

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.uicomponent.input.AmountInputViewState

/**
 * Being a data class, it is changed by making a new instance with copy(), and two instances are
 * equal only when every field matches.
 */
data class FullRepaymentViewState(
    val credit: Credit?,
    val repaymentDate: RepaymentDate?,
    val repaymentDates: List<RepaymentDate>?,
    val repaymentDateInfo: String?,
    val isDateSelectionLocked: Boolean,
    val amountInputViewState: AmountInputViewState,
    val amountDescription: String?,
    val repaymentState: LcenState<Unit>,
    val showModalProgress: Boolean,
)
