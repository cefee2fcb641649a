/*
 * Carries the OTP resend interval in seconds and send attempts, either possibly null.
 */
package com.zalsavel.feature.useremail.domain.entity

data class OtpResponse(
    val otpResendIntervalSeconds: Int?,
    val otpSendAttempts: Int?
)
