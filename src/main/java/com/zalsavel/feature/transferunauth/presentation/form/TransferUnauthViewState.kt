/*
 * Bundles the form's input components, optional transfer limits and several progress, focus and
 * validity flags into one immutable snapshot, which as a data class is updated by copy.
 */
package com.zalsavel.feature.transferunauth.presentation.form

import com.zalsavel.feature.transferunauth.domain.entity.TransferLimitations
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.transfer.cardcredentials.CardCredentialsViewState
import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumberViewState
import com.zalsavel.uicomponent.input.AmountInputViewState

data class TransferUnauthViewState(
    val submitButton: ActionButtonViewState,
    val recipientCardNumber: CardNumberViewState,
    val amountInput: AmountInputViewState,
    val sourceCardCredentials: CardCredentialsViewState,
    val transferLimits: TransferLimitations?,
    val showModalProgress: Boolean,
    val isSourceCardFocused: Boolean,
    val isRecipientCardFocused: Boolean,
    val isSourceExpiryDateInputValid: Boolean,
    val isSourceCvcInputValid: Boolean,
) {

}
