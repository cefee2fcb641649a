/*
 * Declares the OTP validation-failed error code alongside an exception carrying remaining
 * attempts, which defaults to zero.
 */
package com.zalsavel.feature.registration.validateotp.data.exceptions

const val OTP_VALIDATION_FAILED_ERROR = "BUSINESS_AUTH_OTP_VALIDATION_FAILED"

internal class OtpValidationFailedException(
    val availableAttempts: Int = 0,
    message: String,
): Throwable(message)
