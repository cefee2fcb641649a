/*
 * Innermost step of the OKTMO path: applies the mask and validated flag to one text input state
 * through copyValidatedWithMask.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyValidatedWithMask

internal class OktmoMaskCopier(private val mask: String, private val validated: Boolean) : (TextInputViewState?) -> TextInputViewState? {
    /**
     * A null state stays null, and copyValidatedWithMask is not called.
     */
    override fun invoke(state: TextInputViewState?) =
        state?.copyValidatedWithMask(mask, validated)
}
