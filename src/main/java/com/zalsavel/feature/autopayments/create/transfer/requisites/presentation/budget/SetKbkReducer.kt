/*
 * Top-level reducer for the KBK field: invoke passes a KbkBudgetUpdater with the account and
 * recipient type to copySchemeBudgetState, chaining down to KbkAccountValidator on the KBK input
 * state.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class SetKbkReducer(private val account: String, private val type: RecipientType) :
  (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
  override fun invoke(scheme: RequisitesSchemeUiEntity) =
    scheme.copySchemeBudgetState(KbkBudgetUpdater(account, type))
}
