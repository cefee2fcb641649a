/*
 * Handles a document-type choice by reducing the delegate's scheme state. The scheme's budget
 * inputs are copied through SchemeBudgetCopier, which copies their document-date state using the
 * chosen type.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.transfers.requisitestransfer.presentation.utils.reduceSchemeState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class PaymentReasonSelectionHandler(
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
    private val entity: DropdownOptionUiEntity,
    private val subtype: RecipientSubtype,
) : (DocumentType) -> Unit {

  /**
   * The option and subtype are fixed per handler, and only the type comes from each call.
   */
  override fun invoke(type: DocumentType) {
    delegate.reduceSchemeState { scheme: RequisitesSchemeUiEntity ->
      scheme.copySchemeBudgetState(SchemeBudgetCopier(entity, type, subtype, delegate))
    }
  }
}
