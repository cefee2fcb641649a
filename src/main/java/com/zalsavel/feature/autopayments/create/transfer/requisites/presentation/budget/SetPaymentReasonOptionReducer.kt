/*
 * Top-level reducer for a payment-reason option choice: invoke passes a
 * PaymentReasonOptionBudgetUpdater to copySchemeBudgetState, chaining down to
 * PaymentReasonTypeToggler on the reason's type dropdown.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class SetPaymentReasonOptionReducer(private val option: DropdownOptionUiEntity) :
  (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
  override fun invoke(scheme: RequisitesSchemeUiEntity) =
    scheme.copySchemeBudgetState(PaymentReasonOptionBudgetUpdater(option))
}
