/*
 * Rewrites a budget input block by replacing its UIN text input. It passes the recipient type,
 * subtype and correctness flag unchanged to UinValidationMapper.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copyUinState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * All three values may be null. UinValidationMapper decides how nulls are handled, and it leaves
 * the field as it is when the type or subtype is missing.
 */
internal class UinBudgetCopier(
    private val recipientType: RecipientType?,
    private val recipientSubtype: RecipientSubtype?,
    private val isCorrect: Boolean?,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    override fun invoke(
        budget: RequisitesSchemeUiEntity.Inputs.Budget,
    ): RequisitesSchemeUiEntity.Inputs.Budget {
        return budget.copyUinState(
            UinValidationMapper(recipientType, recipientSubtype, isCorrect)
        )
    }
}
