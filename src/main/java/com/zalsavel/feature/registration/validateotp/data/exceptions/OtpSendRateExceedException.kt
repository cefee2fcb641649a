/*
 * Declares the OTP send-rate error code alongside an exception whose blockedFor and timeUnit
 * default to a 15-second block.
 */
package com.zalsavel.feature.registration.validateotp.data.exceptions

import java.util.concurrent.TimeUnit

const val OTP_SEND_RATE_EXCEED_ERROR = "BUSINESS_AUTH_OTP_SEND_RATE_EXCEEDED"

internal class OtpSendRateExceedException(
    val blockedFor: Long = 15,
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    message: String,
): Throwable(message)
