/*
 * Budget-level step used when a payment reason option is chosen from a dropdown; it rewrites the
 * payment reason state through TogglePaymentReasonOption.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * Shares copyDocumentPaymentReasonState with CopyBudgetPaymentReason, so option choice and number
 * entry edit the same payment reason state.
 */
internal class CopyBudgetPaymentReasonState(
    private val entity: DropdownOptionUiEntity,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
        budget.copyDocumentPaymentReasonState(TogglePaymentReasonOption(entity))
}
