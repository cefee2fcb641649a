package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * Hands toggleDropdownAction to copyPaymentReasonState, so a null payment reason dropdown passes
 * through unchanged.
 */
internal val paymentReasonReducer: RequisitesSchemeUiEntity.Inputs.Budget.() ->
RequisitesSchemeUiEntity.Inputs.Budget = {
    copyPaymentReasonState(toggleDropdownAction)
}
