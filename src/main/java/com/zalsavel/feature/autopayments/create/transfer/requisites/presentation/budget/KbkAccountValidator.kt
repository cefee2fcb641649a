/*
 * Checks a KBK text input state by calling copyKbkValidatedByAccountNumberAndRecipientType with
 * the stored account and recipient type.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copyKbkValidatedByAccountNumberAndRecipientType
import com.zalsavel.uicomponent.input.TextInputViewState

internal class KbkAccountValidator(private val account: String, private val type: RecipientType) :
  (TextInputViewState?) -> TextInputViewState? {
  /**
   * A null state returns null and no validation runs.
   */
  override fun invoke(state: TextInputViewState?) = state
    ?.copyKbkValidatedByAccountNumberAndRecipientType(
      account,
      type,
    )
}
