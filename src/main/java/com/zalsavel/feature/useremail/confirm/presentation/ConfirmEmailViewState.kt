/*
 * Immutable screen snapshot, which the view model replaces through copy on every change.
 */
package com.zalsavel.feature.useremail.confirm.presentation

data class ConfirmEmailViewState(
    val showModalProgress: Boolean,
    val hint: String,
    val resendButtonText: String,
    val isResendButtonEnabled: Boolean,
    val otp: String,
    val validateAttemptsLeft: Int
)
