/*
 * Validates the payment-reason number inside a DocumentPaymentReason, using the recipient subtype
 * of the stored scheme and the current option of the stored budget's payment-reason dropdown.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.recipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.copyDocumentPaymentReasonNumberValidated

internal class PaymentReasonNumberUpdater(
  private val reasonNumber: String,
  private val required: Boolean,
  private val scheme: RequisitesSchemeUiEntity,
  private val budget: RequisitesSchemeUiEntity.Inputs.Budget,
) : (RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason) ->
RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
  /**
   * Only number is replaced in the copy; a null number stays null, and a null paymentReason in the
   * stored budget passes a null option to copyDocumentPaymentReasonNumberValidated.
   */
  override fun invoke(reason: RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason) =
    reason.copy(
      number = reason.number?.copyDocumentPaymentReasonNumberValidated(
        reasonNumber,
        required,
        scheme.recipientSubtype,
        budget.paymentReason?.currentOption,
      )
    )
}
