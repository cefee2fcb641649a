/*
 * Updates the type dropdown of a DocumentPaymentReason: invoke picks the given option in
 * reason.type and then toggles the picked state, keeping the other fields of the copy.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.dropdown.pick
import com.zalsavel.uicomponent.dropdown.toggle

internal class PaymentReasonTypeToggler(private val option: DropdownOptionUiEntity) :
  (RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason) ->
  RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
  /**
   * pick runs before toggle, so toggle acts on the dropdown that already has the new option
   * selected.
   */
  override fun invoke(reason: RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason) =
    reason.copy(type = reason.type.pick(option).toggle())
}
