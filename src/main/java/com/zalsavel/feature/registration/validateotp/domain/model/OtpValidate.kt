/*
 * Outcome of an OTP check, in which availableAttempts and imprint may each be null.
 */
package com.zalsavel.feature.registration.validateotp.domain.model

data class OtpValidate(val availableAttempts: Int?, val imprint: String?)
