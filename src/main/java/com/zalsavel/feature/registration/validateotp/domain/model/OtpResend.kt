/*
 * Result of a resend request, in which otpNumber may be null.
 */
package com.zalsavel.feature.registration.validateotp.domain.model

data class OtpResend(val otpNumber: Int?)
