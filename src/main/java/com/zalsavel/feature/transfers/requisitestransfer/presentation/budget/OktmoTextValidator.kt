/*
 * Innermost OKTMO step: copies the text input with the mask and validated flag applied, and leaves
 * null unchanged.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyValidatedWithMask

class OktmoTextValidator(
    private val mask: String,
    private val validated: Boolean
) : (TextInputViewState?) -> TextInputViewState? {

    /**
     * A missing OKTMO input stays missing.
     */
    override fun invoke(state: TextInputViewState?) = state?.copyValidatedWithMask(mask, validated)
}
