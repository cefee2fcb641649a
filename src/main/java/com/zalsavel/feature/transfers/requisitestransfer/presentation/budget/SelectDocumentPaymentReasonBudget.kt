/*
 * Budget-level step of the document payment reason selection. It holds the document types already
 * taken from the scheme, plus the selection data. Invoked on a Budget, it builds a
 * DocumentPaymentReasonMapper and passes it to copyDocumentPaymentReasonState.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs.Budget
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class SelectDocumentPaymentReasonBudget(
    private val documentTypes: List<DocumentType>,
    private val option: DropdownOptionUiEntity,
    private val documentType: DocumentType,
    private val subtype: RecipientSubtype,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
) : (Budget) -> Budget {
    override fun invoke(budget: Budget): Budget {
        // A new mapper is built on each call from the unchanged constructor values, so repeated
        // calls get equal arguments.
        return budget.copyDocumentPaymentReasonState(
            DocumentPaymentReasonMapper(
                documentTypes = documentTypes,
                option = option,
                documentType = documentType,
                subtype = subtype,
                delegate = delegate,
            )
        )
    }
}
