/*
 * Styles the recipient card number field from its PAN and focus, and reports whether that style
 * allows submitting.
 */
package com.zalsavel.feature.transferunauth.presentation.form.util

import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumberViewState

internal fun CardNumberViewState.hasDefaultOrLockedStyle() =
    style is CardNumberViewState.Style.Default || style is CardNumberViewState.Style.Locked

internal fun CardNumberViewState.updateStyle(
    validator: CardNumberValidator,
    isFocused: Boolean
): CardNumberViewState {
    val errors = validator.getErrors(pan)

    return copy(
        style = when {
            // Error only for a non-blank, unfocused PAN that fails validation; every other case,
            // including a previously Locked field, becomes Default.
            pan.isNotBlank() && isFocused.not() -> {
                when {
                    errors.isNotEmpty() -> CardNumberViewState.Style.Error
                    else -> CardNumberViewState.Style.Default
                }
            }

            else -> CardNumberViewState.Style.Default
        }
    )
}
