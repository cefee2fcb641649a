/*
 * Middle layer of the document-types update. Given the budget inputs, it packs its four
 * constructor values into a DocumentTypesFilter and lets copyDocumentPaymentReasonState apply that
 * filter to the document payment reason part. DocumentTypesSchemeReducer builds this class, and
 * its invoke does nothing but build the filter, so state, delegate, subtype and entity reach the
 * filter exactly as the observer passed them.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class DocumentPaymentReasonBudgetReducer(
    private val state: LcenState<List<DocumentType>>,
    private val delegate: RequisitesTransferAutopaymentViewModelBudgetDelegate,
    private val subtype: RecipientSubtype,
    private val entity: DropdownOptionUiEntity?,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    override fun invoke(
        copySchemeBudgetState: RequisitesSchemeUiEntity.Inputs.Budget
    ): RequisitesSchemeUiEntity.Inputs.Budget {
        return copySchemeBudgetState.copyDocumentPaymentReasonState(
            DocumentTypesFilter(
                state = state,
                delegate = delegate,
                subtype = subtype,
                entity = entity,
            )
        )
    }

}
