/*
 * Budget-level step for a typed payment reason number, combining the text, the required flag, the
 * whole scheme and the budget being copied into one validation.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class CopyBudgetPaymentReason(
    private val numberText: String,
    private val required: Boolean,
    private val scheme: RequisitesSchemeUiEntity,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    /**
     * The budget given to invoke is forwarded, not a captured one, so the validator sees the
     * payment reason option of the state being edited.
     */
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
        budget.copyDocumentPaymentReasonState(ValidatePaymentReasonNumber(numberText, required, scheme, budget))
}
