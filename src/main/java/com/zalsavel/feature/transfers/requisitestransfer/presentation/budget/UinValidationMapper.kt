/*
 * Revalidates a UIN text input against the recipient type and subtype, and returns the input
 * untouched when either of them is missing.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copyUinValidatedByRecipientTypeAndSubtype
import com.zalsavel.uicomponent.input.TextInputViewState

internal class UinValidationMapper(
    private val recipientType: RecipientType?,
    private val recipientSubtype: RecipientSubtype?,
    private val isCorrect: Boolean?,
) : (TextInputViewState?) -> TextInputViewState? {

    override fun invoke(state: TextInputViewState?): TextInputViewState? {
        // The elvis returns exit early: a null state yields null, and a null type or subtype
        // returns the state as given. isCorrect may be null and is forwarded, so (state, type,
        // null subtype) returns state unchanged.
        return state?.copyUinValidatedByRecipientTypeAndSubtype(
            recipientType ?: return state,
            recipientSubtype ?: return state,
            isCorrect,
        )
    }
}
