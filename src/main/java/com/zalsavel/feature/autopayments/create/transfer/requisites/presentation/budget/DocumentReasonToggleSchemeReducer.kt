/*
 * Entry point of the toggle chain. It wraps DocumentReasonToggleBudgetReducer in
 * copySchemeBudgetState, so one call on a whole scheme reaches DocumentReasonTypeToggler through
 * the budget and payment reason layers.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal object DocumentReasonToggleSchemeReducer :
    (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(
        reduceSchemeState: RequisitesSchemeUiEntity
    ): RequisitesSchemeUiEntity {
        return reduceSchemeState.copySchemeBudgetState(DocumentReasonToggleBudgetReducer)
    }

}
