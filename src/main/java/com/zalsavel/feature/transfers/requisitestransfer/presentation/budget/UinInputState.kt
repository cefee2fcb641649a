/*
 * Updates a nullable text input through copyValidatedWithMask with the typed value and validity
 * flag; a null input stays null, so no field is created.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyValidatedWithMask

internal class UinInputState(
    private val value: String,
    private val valid: Boolean,
) : (TextInputViewState?) -> TextInputViewState? {
    override fun invoke(uin: TextInputViewState?) =
        uin?.copyValidatedWithMask(value, valid)
}
