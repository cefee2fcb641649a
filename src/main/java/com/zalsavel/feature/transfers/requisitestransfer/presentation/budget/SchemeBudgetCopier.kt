/*
 * Middle step of the chain that PaymentReasonSelectionHandler starts. It takes a budget input
 * block and returns a copy whose document-date state went through PaymentReasonDocumentDateCopier.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentDateState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class SchemeBudgetCopier(
    private val entity: DropdownOptionUiEntity,
    private val type: DocumentType,
    private val subtype: RecipientSubtype,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

  /**
   * A new PaymentReasonDocumentDateCopier is built on every call from the same four captured
   * values, so nothing carries over between calls.
   */
  override fun invoke(copySchemeBudgetState: RequisitesSchemeUiEntity.Inputs.Budget): RequisitesSchemeUiEntity.Inputs.Budget {
    return copySchemeBudgetState.copyDocumentDateState(
        PaymentReasonDocumentDateCopier(entity, type, subtype, delegate)
    )
  }
}
