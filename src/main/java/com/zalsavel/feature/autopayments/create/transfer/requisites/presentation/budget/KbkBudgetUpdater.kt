/*
 * Updates the KBK field of a budget: invoke passes a new KbkAccountValidator, carrying the account
 * and recipient type, to copyKbkState and returns that call's result.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copyKbkState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class KbkBudgetUpdater(private val account: String, private val type: RecipientType) :
  (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
  override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
    budget.copyKbkState(KbkAccountValidator(account, type))
}
