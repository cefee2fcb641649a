/*
 * Budget-level step that re-validates the Oktmo text input for a given recipient subtype,
 * delegating the field check to ValidateOktmoByRecipientSubtype.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copyOktmoState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * The subtype is fixed at construction, so any budget passed in is checked against that same
 * subtype.
 */
internal class CopyBudgetOktmoState(
    private val subtype: RecipientSubtype,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
        budget.copyOktmoState(ValidateOktmoByRecipientSubtype(subtype))
}
