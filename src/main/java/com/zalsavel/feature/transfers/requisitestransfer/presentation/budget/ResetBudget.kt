/*
 * Resets budget input in a requisites scheme state by passing ResetBudgetPaymentReason, a
 * Budget-to-Budget function, to copySchemeBudgetState; it has no fields, so one object serves
 * every call.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal object ResetBudget : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(state: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        return state.copySchemeBudgetState(ResetBudgetPaymentReason)
    }
}
