/*
 * Scheme-level entry point for choosing a document payment reason. It reads the document types
 * from the scheme state and wraps them, with the chosen option, document type, subtype and
 * delegate, in SelectDocumentPaymentReasonBudget, which it applies through copySchemeBudgetState.
 * The chain then goes through copyDocumentPaymentReasonState into DocumentPaymentReasonMapper.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class SelectDocumentPaymentReason(
    private val option: DropdownOptionUiEntity,
    private val documentType: DocumentType,
    private val subtype: RecipientSubtype,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(
        state: RequisitesSchemeUiEntity
    ): RequisitesSchemeUiEntity {
        // When asContentOrNull returns null, orEmpty puts in an empty list, so the next steps
        // always get a non-null list.
        val documentTypes = state.companyScheme.documentTypes.asContentOrNull().orEmpty()
        return state.copySchemeBudgetState(
            SelectDocumentPaymentReasonBudget(
                documentTypes = documentTypes,
                option = option,
                documentType = documentType,
                subtype = subtype,
                delegate = delegate,
            )
        )
    }
}
