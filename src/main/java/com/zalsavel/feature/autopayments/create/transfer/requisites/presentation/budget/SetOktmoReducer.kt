/*
 * Top-level reducer for the OKTMO field: invoke passes an OktmoBudgetUpdater for the stored
 * subtype to copySchemeBudgetState, chaining down to OktmoValidator on the OKTMO input state.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class SetOktmoReducer(private val subtype: RecipientSubtype) :
  (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
  override fun invoke(scheme: RequisitesSchemeUiEntity) =
    scheme.copySchemeBudgetState(OktmoBudgetUpdater(subtype))
}
