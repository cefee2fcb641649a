/*
 * Builds a tax code text input update that sets a new value through copyValidatedWithMask.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyValidatedWithMask

/**
 * A null input stays null, so an absent tax code field is never created.
 */
internal fun taxCodeInputCopier(
    value: String,
    masked: Boolean
): TextInputViewState?.() -> TextInputViewState? = {
    this?.copyValidatedWithMask(value, masked)
}
