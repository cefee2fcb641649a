/*
 * Immutable OTP screen state whose flags derive from it: a zero resend lock shows resend, a
 * positive one the timer, and remaining attempts the keyboard.
 */
package com.zalsavel.feature.otp.presentation

import java.util.concurrent.TimeUnit

data class OtpViewState(
    val showModalProgress: Boolean,
    val otpResendLock: Pair<Int, TimeUnit>,
    val attemptsCount: Int,
    val otp: String,
    val isErrorVisible: Boolean,
    val blockedErrorText: String?
) {

    val isOtpResendVisible: Boolean = otpResendLock.first == 0
    val isTimerVisible: Boolean = otpResendLock.first > 0
    val isKeyboardVisible: Boolean = attemptsCount > 0
}
