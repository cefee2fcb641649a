/*
 * Enables the submit button only when the source card block has Default style and its number, date
 * and CVC inputs are all Correct, the recipient number is Default or Locked, and the amount is
 * CORRECT. It reads styles set earlier by the other updaters, so it must run after them.
 */
package com.zalsavel.feature.transferunauth.presentation.form.util

import com.zalsavel.feature.transferunauth.presentation.form.TransferUnauthViewState

internal fun TransferUnauthViewState.updateButton(): TransferUnauthViewState {
    val sourceNumberIsCorrect = sourceCardCredentials.cardNumber.hasCorrectStyle()
    val sourceDateIsCorrect = sourceCardCredentials.date.hasCorrectStyle()
    val sourceCvcIsCorrect = sourceCardCredentials.cvc.hasCorrectStyle()
    val sourceIsCorrect = sourceCardCredentials.hasDefaultStyle() &&
            sourceNumberIsCorrect &&
            sourceDateIsCorrect &&
            sourceCvcIsCorrect
    val recipientIsCorrect = recipientCardNumber.hasDefaultOrLockedStyle()
    val amountIsCorrect = amountInput.hasCorrectStyle()

    return copy(
        submitButton = submitButton.copy(
            isEnabled = sourceIsCorrect &&
                    recipientIsCorrect &&
                    amountIsCorrect
        )
    )
}
