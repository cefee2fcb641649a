/*
 * Builds a DocumentPaymentReason update that hands the chosen option, document type and recipient
 * subtype to mapDocumentPaymentReasonState, which computes the new state.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason
import com.zalsavel.feature.presentation.transfers.requisites.model.mapDocumentPaymentReasonState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * The result is an extension on the delegate, so the lambda can use resourceReader without taking
 * it as a parameter. The mapping runs each time the returned lambda is applied, not when it is
 * built.
 */
internal fun RequisitesTransferAutopaymentViewModelBudgetDelegate.documentPaymentReasonCopier(
    documentTypes: List<DocumentType>,
    entity: DropdownOptionUiEntity,
    type: DocumentType,
    subtype: RecipientSubtype
): DocumentPaymentReason.() -> DocumentPaymentReason = {
    this.mapDocumentPaymentReasonState(
        documentTypes,
        entity, type, subtype,
        resourceReader
    )
}
