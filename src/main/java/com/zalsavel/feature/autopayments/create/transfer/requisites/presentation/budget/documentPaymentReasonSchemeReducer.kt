/*
 * Builds a reducer for the whole requisites scheme that applies a document payment reason
 * selection to the budget inputs.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * documentTypes is read from the scheme being reduced each time the reducer runs. When
 * asContentOrNull gives null, an empty list is passed instead.
 */
internal fun RequisitesTransferAutopaymentViewModelBudgetDelegate.documentPaymentReasonSchemeReducer(
    entity: DropdownOptionUiEntity,
    type: DocumentType,
    subtype: RecipientSubtype
): (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity = {
    it.copySchemeBudgetState(
        this.documentPaymentReasonBudgetCopier(
            it.companyScheme.documentTypes.asContentOrNull().orEmpty(), entity, type, subtype
        )
    )
}
