package com.zalsavel.feature.registration.validateotp.presentation

import java.util.concurrent.TimeUnit

/**
 * State of the SMS code screen. otpResendLock is the time left before the code may be sent again,
 * as a value and its unit; resending is offered once it reaches zero, and the countdown shows until
 * then.
 */
data class ValidateOtpUiEntity(
    val attempts: Int = 0,
    val phone: String = "",
    val otp: String = "",
    val isKeyboardVisible: Boolean = true,
    val showModalProgress: Boolean = false,
    val otpResendLock: Pair<Int, TimeUnit> = 0 to TimeUnit.SECONDS
) {
    val isOtpResendVisible: Boolean
        get() = otpResendLock.first <= 0

    val isTimerVisible: Boolean
        get() = !isOtpResendVisible

    val timerText: String
        get() = otpResendLock.first.toString()
}
