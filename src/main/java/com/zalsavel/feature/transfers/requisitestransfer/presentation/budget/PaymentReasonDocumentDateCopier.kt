/*
 * Maps one budget document-date state to a new one. It passes a fixed dropdown option, document
 * type and recipient subtype, plus the delegate's resource reader, to
 * copyDocumentDateValidatedByPaymentReason.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentDateValidatedByPaymentReason
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * As a function type, an instance can be handed straight to copyDocumentDateState.
 */
internal class PaymentReasonDocumentDateCopier(
    private val entity: DropdownOptionUiEntity,
    private val type: DocumentType,
    private val subtype: RecipientSubtype,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
) : (RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState) -> RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState {

  override fun invoke(
      copyDocumentDateState: RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState
  ): RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState {
    // delegate.resourceReader is read on each call, not captured when the object is built.
    return copyDocumentDateState.copyDocumentDateValidatedByPaymentReason(
        entity,
        type,
        subtype,
        delegate.resourceReader,
    )
  }
}
