/*
 * Updates the payment-reason number of a budget: invoke hands copyDocumentPaymentReasonState a
 * PaymentReasonNumberUpdater built from the entered number, the required flag, the scheme and this
 * same budget.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class PaymentReasonBudgetUpdater(
  private val reasonNumber: String,
  private val required: Boolean,
  private val scheme: RequisitesSchemeUiEntity,
) :
  (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
  /**
   * The budget passed in is the one from before this update, so the number updater reads its
   * payment-reason option from it.
   */
  override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
    budget.copyDocumentPaymentReasonState(
      PaymentReasonNumberUpdater(reasonNumber, required, scheme, budget)
    )
}
