/*
 * Top-level reducer for the payment-reason number: invoke builds a PaymentReasonBudgetUpdater from
 * the number, the required flag and the incoming scheme.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class SetPaymentReasonReducer(
  private val reasonNumber: String,
  private val required: Boolean,
) :
  (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
  /**
   * The scheme captured is the one from before the update, so the recipient subtype used for
   * validation is read from it.
   */
  override fun invoke(scheme: RequisitesSchemeUiEntity) =
    scheme.copySchemeBudgetState(PaymentReasonBudgetUpdater(reasonNumber, required, scheme))
}
