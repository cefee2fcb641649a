/*
 * Successful OTP resend outcome carrying a nullable OTP number.
 */
package com.zalsavel.legacy.domain.model.registration

class OtpResendSuccess(val otpNumber: Int?) : LegacyOtpResend()
