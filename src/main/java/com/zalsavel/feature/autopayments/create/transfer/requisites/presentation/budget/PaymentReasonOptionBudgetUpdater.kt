/*
 * Applies a chosen payment-reason option to a budget: invoke passes a PaymentReasonTypeToggler for
 * that option to copyDocumentPaymentReasonState and returns the result.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class PaymentReasonOptionBudgetUpdater(private val option: DropdownOptionUiEntity) :
  (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
  /**
   * The budget itself is not captured, so the toggler works only on the payment-reason part it is
   * given.
   */
  override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
    budget.copyDocumentPaymentReasonState(PaymentReasonTypeToggler(option))
}
