/*
 * Field-level check for the Oktmo text input that delegates to
 * copyOktmoValidatedByRecipientSubtype with the captured recipient subtype.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copyOktmoValidatedByRecipientSubtype
import com.zalsavel.uicomponent.input.TextInputViewState

internal class ValidateOktmoByRecipientSubtype(
    private val subtype: RecipientSubtype,
) : (TextInputViewState?) -> TextInputViewState? {
    /**
     * Null input returns null, so a missing Oktmo field is never created.
     */
    override fun invoke(state: TextInputViewState?) =
        state?.copyOktmoValidatedByRecipientSubtype(subtype)
}
