/*
 * Failed OTP resend with optional block duration, its TimeUnit and a message.
 */
package com.zalsavel.legacy.domain.model.registration

import java.util.concurrent.TimeUnit

class OtpResendError(
    val blockedFor: Int?,
    val timeUnit: TimeUnit?,
    val message: String?
) : LegacyOtpResend()
