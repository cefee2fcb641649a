/*
 * Outermost step of the document-types chain, built by DocumentTypesObserver. It wraps
 * DocumentPaymentReasonBudgetReducer in copySchemeBudgetState, so a fresh document-types state
 * reaches DocumentTypesFilter through the scheme, budget and payment reason layers. The four
 * values are only held to be handed down; this class reads none of them itself, and entity may be
 * null when no payment reason is selected.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class DocumentTypesSchemeReducer(
    private val state: LcenState<List<DocumentType>>,
    private val delegate: RequisitesTransferAutopaymentViewModelBudgetDelegate,
    private val subtype: RecipientSubtype,
    private val entity: DropdownOptionUiEntity?,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(
        reduceSchemeState: RequisitesSchemeUiEntity
    ): RequisitesSchemeUiEntity {
        return reduceSchemeState.copySchemeBudgetState(
            DocumentPaymentReasonBudgetReducer(
                state = state,
                delegate = delegate,
                subtype = subtype,
                entity = entity,
            )
        )
    }

}
