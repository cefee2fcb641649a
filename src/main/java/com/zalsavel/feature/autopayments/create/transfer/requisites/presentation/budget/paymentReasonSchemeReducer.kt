/*
 * Reducer for the whole scheme that applies paymentReasonReducer to the budget inputs.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * A property rather than a function: it takes no arguments, so one lambda instance is shared.
 */
internal val paymentReasonSchemeReducer: (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity = {
    it.copySchemeBudgetState(paymentReasonReducer)
}
