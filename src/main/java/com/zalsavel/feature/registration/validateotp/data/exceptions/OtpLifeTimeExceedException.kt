/*
 * Declares the OTP life-time-exceeded error code alongside a message-only exception.
 */
package com.zalsavel.feature.registration.validateotp.data.exceptions

const val OTP_LIFE_TIME_EXCEED_ERROR = "BUSINESS_AUTH_OTP_LIFE_TIME_EXCEEDED"

internal class OtpLifeTimeExceedException(message: String): Throwable(message)
