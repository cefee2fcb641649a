/*
 * Groups the states of the source and destination pickers, the source card fields, the destination
 * card number and the amount input into one value.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.uicomponent.feature.transfer.cardcredentials.CardCredentialsViewState
import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumberViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * As a data class, two snapshots are equal exactly when all five states are equal.
 */
data class CommissionUpdateState(
    val sourcePickerState: ProductPickerViewState,
    val destinationPickerState: ProductPickerViewState,
    val sourceCardFieldState: CardCredentialsViewState,
    val destinationNumberFieldState: CardNumberViewState,
    val amountState: AmountInputViewState
)
