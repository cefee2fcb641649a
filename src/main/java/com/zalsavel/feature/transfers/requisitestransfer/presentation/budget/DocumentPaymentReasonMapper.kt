/*
 * Adapts one document payment reason value by passing it, with the stored document types, chosen
 * option, document type, subtype and the delegate's resource reader, to
 * mapDocumentPaymentReasonState. SelectDocumentPaymentReasonBudget builds it and passes it to
 * copyDocumentPaymentReasonState.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason
import com.zalsavel.feature.presentation.transfers.requisites.model.mapDocumentPaymentReasonState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class DocumentPaymentReasonMapper(
    private val documentTypes: List<DocumentType>,
    private val option: DropdownOptionUiEntity,
    private val documentType: DocumentType,
    private val subtype: RecipientSubtype,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
) : (DocumentPaymentReason) -> DocumentPaymentReason {
    override fun invoke(
        paymentReason: DocumentPaymentReason
    ): DocumentPaymentReason {
        // Only resourceReader is used from the delegate, and it is read on each call rather than
        // kept in a field.
        return paymentReason.mapDocumentPaymentReasonState(
            documentTypes,
            option,
            documentType,
            subtype,
            delegate.resourceReader,
        )
    }
}
