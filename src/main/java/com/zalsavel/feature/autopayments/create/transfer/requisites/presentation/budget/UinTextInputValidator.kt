/*
 * Revalidates a UIN text input for a recipient type and subtype.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copyUinValidatedByRecipientTypeAndSubtype
import com.zalsavel.uicomponent.input.TextInputViewState

internal class UinTextInputValidator(
    private val recipientType: RecipientType,
    private val recipientSubtype: RecipientSubtype,
    private val validateUin: Boolean?
) : (TextInputViewState?) -> TextInputViewState? {

    /**
     * A null input returns null without validation; otherwise the state is copied and validated
     * with the stored type, subtype and validateUin.
     */
    override fun invoke(p1: TextInputViewState?): TextInputViewState? =
        p1?.let { it.copyUinValidatedByRecipientTypeAndSubtype(recipientType, recipientSubtype, validateUin) }

}
