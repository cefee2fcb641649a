/*
 * Declares the OTP validation-limit error code alongside an exception holding a block duration
 * that defaults to 15 seconds.
 */
package com.zalsavel.feature.registration.validateotp.data.exceptions

import java.util.concurrent.TimeUnit

const val OTP_VALIDATION_LIMIT_ERROR = "BUSINESS_AUTH_OTP_VALIDATION_LIMIT_REACHED"

internal class OtpValidationLimitException(
    val blockedFor: Long = 15,
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    message: String,
): Throwable(message)
