/*
 * Projects the view state onto whatever createUpdateTaxPeriodState builds from its scheme. No
 * other field is read, and the Any? result leaves any casting to the caller.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import androidx.arch.core.util.Function
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateTaxPeriodState

class TaxPeriodStateMapper<I, O> : Function<RequisitesTransferAutopaymentViewState, Any?> {
    override fun apply(viewState: RequisitesTransferAutopaymentViewState): Any? {
        return viewState.scheme.createUpdateTaxPeriodState()
    }
}
