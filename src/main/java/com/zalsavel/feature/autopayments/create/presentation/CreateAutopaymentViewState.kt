/*
 * Holds everything the create-autopayment screen renders: the load state, form details, action
 * button, commission with its progress flag, and a modal progress flag.
 */
package com.zalsavel.feature.autopayments.create.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.autopayments.create.presentation.model.AutopaymentDetailsUi
import com.zalsavel.uicomponent.button.ActionButtonViewState

data class CreateAutopaymentViewState(
    val lcenState: LcenState<Unit>,
    val autopaymentDetails: AutopaymentDetailsUi,
    val actionButton: ActionButtonViewState,
    val commission: Money?,
    val commissionProgress: Boolean,
    val showModalProgress: Boolean
)
