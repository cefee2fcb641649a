/*
 * Second step of the budget reset: it passes DropdownToggleReducer to copyPaymentReasonState, so a
 * Budget's payment reason goes through that reducer. It holds no state.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs.Budget

internal object ResetBudgetPaymentReason : (Budget) -> Budget {
    override fun invoke(budget: Budget): Budget {
        return budget.copyPaymentReasonState(DropdownToggleReducer)
    }
}
