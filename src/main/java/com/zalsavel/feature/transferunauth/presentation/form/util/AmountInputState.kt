/*
 * Extensions that set the amount field's style and description from the transfer limits, and
 * report whether that field is marked correct for the submit-button check.
 */
package com.zalsavel.feature.transferunauth.presentation.form.util

import com.zalsavel.feature.transferunauth.presentation.form.TransferUnauthViewState
import com.zalsavel.feature.transferunauth.presentation.form.mapper.getCardExpiryDateValidationErrorMessage
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.AmountInputViewState

internal fun TransferUnauthViewState.checkLimits(
    validator: TransferAmountValidator,
    resourceReader: ResourceReader
): TransferUnauthViewState {
    val errors = validator.getErrors(amountInput.sum, transferLimits)
    val correctStyle = amountInput.style == AmountInputViewState.Style.DEFAULT

    // An error shows only when the list is non-empty and the current style is not DEFAULT; then
    // the style becomes ERROR and only the first error's text is used. Otherwise the style is kept
    // and the description hidden.
    val state = when {
        errors.isEmpty() || correctStyle -> amountInput.copy(
            description = AmountInputViewState.Description.Hidden
        )

        else -> amountInput.copy(
            style = AmountInputViewState.Style.ERROR,
            description = AmountInputViewState.Description.Warning(
                text = errors.first().getCardExpiryDateValidationErrorMessage(resourceReader),
            )
        )
    }

    return copy(
        amountInput = state,
    )
}

internal fun AmountInputViewState.hasCorrectStyle(): Boolean {
    return style == AmountInputViewState.Style.CORRECT
}
