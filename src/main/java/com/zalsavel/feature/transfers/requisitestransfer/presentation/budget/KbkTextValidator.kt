/*
 * Innermost KBK step: copies the text input with the given mask and validated flag applied, and
 * leaves null unchanged.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyValidatedWithMask

class KbkTextValidator(
    private val mask: String,
    private val validated: Boolean
) : (TextInputViewState?) -> TextInputViewState? {

    /**
     * A null state stays null, so a missing KBK field is not created.
     */
    override fun invoke(state: TextInputViewState?): TextInputViewState? = state?.copyValidatedWithMask(mask, validated)
}
