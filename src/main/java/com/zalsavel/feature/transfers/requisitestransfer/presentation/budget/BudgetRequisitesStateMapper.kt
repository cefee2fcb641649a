/*
 * Maps the whole transfer view state to the budget requisites update value by delegating to the
 * scheme's createUpdateBudgetRequisitesState extension.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import androidx.arch.core.util.Function
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateBudgetRequisitesState
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

class BudgetRequisitesStateMapper : Function<RequisitesTransferViewState, Any?> {
    /**
     * The result is typed Any?, so each consumer must already know the concrete type it receives.
     */
    override fun apply(state: RequisitesTransferViewState): Any? = state.scheme.createUpdateBudgetRequisitesState()
}
