/*
 * Applies a mask and a validated flag to a tax code text input state through
 * copyValidatedWithMask.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyValidatedWithMask

internal class TaxCodeValidator(
    private val mask: String,
    private val validated: Boolean,
) : (TextInputViewState?) -> TextInputViewState? {
    override fun invoke(taxCode: TextInputViewState?): TextInputViewState? {
        // A null input stays null, because the safe call skips copyValidatedWithMask, so an absent
        // tax code field is not created here.
        return taxCode?.copyValidatedWithMask(
            mask,
            validated,
        )
    }
}
