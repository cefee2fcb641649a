/*
 * Immutable snapshot of the change-email screen; every change produces a copy.
 */
package com.zalsavel.feature.user.change.email.presentation

data class ChangeEmailViewState(
    val email: String,
    val emailInputError: String?,
    val isButtonEnabled: Boolean,
    val showModalProgress: Boolean
)
