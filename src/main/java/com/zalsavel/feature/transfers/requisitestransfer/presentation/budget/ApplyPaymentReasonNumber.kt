/*
 * Scheme-level entry for a typed payment reason number; it hands the edited text and its required
 * flag down to the budget-level step.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class ApplyPaymentReasonNumber(
    private val numberText: String,
    private val required: Boolean,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    /**
     * The incoming scheme is passed on as well, because the inner validation reads the recipient
     * subtype from it.
     */
    override fun invoke(scheme: RequisitesSchemeUiEntity) =
        scheme.copySchemeBudgetState(CopyBudgetPaymentReason(numberText, required, scheme))
}
