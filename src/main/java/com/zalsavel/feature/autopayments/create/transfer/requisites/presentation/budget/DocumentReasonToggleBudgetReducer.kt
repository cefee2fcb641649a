/*
 * Stateless budget-level reducer used by DocumentReasonToggleSchemeReducer. It hands
 * DocumentReasonTypeToggler to copyDocumentPaymentReasonState, so the only change it asks for is a
 * toggle of the document payment reason type.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal object DocumentReasonToggleBudgetReducer :
    (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    override fun invoke(
        copySchemeBudgetState: RequisitesSchemeUiEntity.Inputs.Budget
    ): RequisitesSchemeUiEntity.Inputs.Budget {
        return copySchemeBudgetState.copyDocumentPaymentReasonState(DocumentReasonTypeToggler)
    }

}
