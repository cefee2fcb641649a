/*
 * Sealed root of OTP resend outcomes, such as OtpResendSuccess and OtpResendError.
 */
package com.zalsavel.legacy.domain.model.registration

sealed class LegacyOtpResend
