/*
 * Updates the OKTMO field of a budget: invoke passes an OktmoValidator built from the stored
 * recipient subtype to copyOktmoState and returns the updated budget.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copyOktmoState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class OktmoBudgetUpdater(private val subtype: RecipientSubtype) :
  (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
  override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
    budget.copyOktmoState(OktmoValidator(subtype))
}
