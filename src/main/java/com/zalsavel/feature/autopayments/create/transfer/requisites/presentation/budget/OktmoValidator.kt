/*
 * Checks an OKTMO text input state against the stored recipient subtype through
 * copyOktmoValidatedByRecipientSubtype; a null state passes through as null.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copyOktmoValidatedByRecipientSubtype
import com.zalsavel.uicomponent.input.TextInputViewState

internal class OktmoValidator(private val subtype: RecipientSubtype) : (TextInputViewState?) ->
TextInputViewState? {
  override fun invoke(state: TextInputViewState?) = state
    ?.copyOktmoValidatedByRecipientSubtype(subtype)
}
