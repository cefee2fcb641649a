/*
 * Reducer helpers that transform one input state of the edit screen and return an updated copy.
 */
@file:JvmName("EditAutopaymentDetailsUiKt")

package com.zalsavel.feature.autopayments.edit.presentation.model

import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState

fun EditAutopaymentDetailsUi.reduceAmount(
    mapper: AmountInputViewState.() -> AmountInputViewState
): EditAutopaymentDetailsUi {
    // The mapper gets the current amount as its receiver, and copy keeps every other field
    // unchanged.
    return copy(amount = amount.let(mapper))
}

fun EditAutopaymentDetailsUi.reduceName(
    mapper: TextInputViewState.() -> TextInputViewState
): EditAutopaymentDetailsUi {
    return copy(name = name.let(mapper))
}
