package com.zalsavel.domain.entity.sbp

/**
 * SBP operation confirmed by an OTP code
 *
 * @param otpLength otp code length
 */
data class SbpOtpOperation(
    val operationId: String,
    val operationControlValue: String,
    val otpLength: Int
)
