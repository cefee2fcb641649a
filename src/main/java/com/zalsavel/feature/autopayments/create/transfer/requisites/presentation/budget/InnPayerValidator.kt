/*
 * Final step of the inn payer chain. It turns a nullable text input state into its validated copy
 * through copyInnPayerValidatedByRecipientTypeAndSubtype, using the recipient type, subtype and
 * validated flag given at construction.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copyInnPayerValidatedByRecipientTypeAndSubtype
import com.zalsavel.uicomponent.input.TextInputViewState

internal class InnPayerValidator(
    private val type: RecipientType,
    private val subtype: RecipientSubtype,
    private val validated: Boolean?,
) : (TextInputViewState?) -> TextInputViewState? {

    override fun invoke(
        state: TextInputViewState?
    ): TextInputViewState? {
        return when (state) {
            // An absent input stays absent, so no state is created for it.
            null -> null
            else -> state.copyInnPayerValidatedByRecipientTypeAndSubtype(type, subtype, validated)
        }
    }

}
