/*
 * Maps the transfer view state to a tax period update value through the scheme's
 * createUpdateTaxPeriodState extension.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import androidx.arch.core.util.Function
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateTaxPeriodState
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

class TaxPeriodStateMapper : Function<RequisitesTransferViewState, Any?> {
    /**
     * Only scheme is read, and the Any? result leaves casting to the caller.
     */
    override fun apply(state: RequisitesTransferViewState): Any? = state.scheme.createUpdateTaxPeriodState()
}
