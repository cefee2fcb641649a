/*
 * Holds the immutable state of the email screen, plus a helper that keeps every field but switches
 * the input to the error style with the given message.
 */
package com.zalsavel.feature.useremail.edit.presentation

import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

internal data class UserEmailViewState(
    val showModalProgress: Boolean,
    val inputState: TextInputViewState,
    val screenTitle: String,
    val newEmail: String?,
    val isActionButtonEnabled: Boolean
)

internal fun UserEmailViewState.showInputError(text: String): UserEmailViewState =
    copy(inputState = inputState.copy(style = TextInputStyle.Error(text)))
