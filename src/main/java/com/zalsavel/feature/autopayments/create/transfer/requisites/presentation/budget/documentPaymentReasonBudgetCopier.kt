/*
 * Lifts the document payment reason update to the whole Budget inputs, so the scheme-level reducer
 * can apply it through copySchemeBudgetState.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * Inside the lambda, this is the Budget, so the delegate receiver must be named with
 * this@documentPaymentReasonBudgetCopier to reach documentPaymentReasonCopier. All four arguments
 * are passed unchanged.
 */
internal fun RequisitesTransferAutopaymentViewModelBudgetDelegate.documentPaymentReasonBudgetCopier(
    documentTypes: List<DocumentType>,
    entity: DropdownOptionUiEntity,
    type: DocumentType,
    subtype: RecipientSubtype
): Inputs.Budget.() -> Inputs.Budget = {
    this.copyDocumentPaymentReasonState(
        this@documentPaymentReasonBudgetCopier.documentPaymentReasonCopier(
            documentTypes, entity, type, subtype
        )
    )
}
