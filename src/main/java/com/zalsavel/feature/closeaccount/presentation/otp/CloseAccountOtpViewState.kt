/*
 * Immutable snapshot of the close-account OTP screen; the view model replaces it with copy on
 * every change, and otp stays null until a sending result is applied.
 */
package com.zalsavel.feature.closeaccount.presentation.otp

import com.zalsavel.domain.entity.otp.SmsTimerState
import com.zalsavel.feature.domain.otp.entity.OtpSendingResult
import com.zalsavel.uicomponent.otp.OtpViewState

data class CloseAccountOtpViewState(
        val otpViewState: OtpViewState,
        val showModalProgress: Boolean,
        val timerState: SmsTimerState,
        val otp: OtpSendingResult?,
        val code: String
)
