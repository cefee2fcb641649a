/*
 * Derives a value from the autopayment view state by calling createUpdateBudgetRequisitesState on
 * its scheme. Only the scheme is read, and the result is returned as Any?, so callers must cast it
 * themselves.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import androidx.arch.core.util.Function
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateBudgetRequisitesState

class BudgetFieldsStateMapper<I, O> : Function<RequisitesTransferAutopaymentViewState, Any?> {
    override fun apply(viewState: RequisitesTransferAutopaymentViewState): Any? {
        return viewState.scheme.createUpdateBudgetRequisitesState()
    }
}
