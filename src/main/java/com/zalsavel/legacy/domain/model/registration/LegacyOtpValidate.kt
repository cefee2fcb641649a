/*
 * Sealed root of OTP validation outcomes, carrying a nullable remaining-attempts count.
 */
package com.zalsavel.legacy.domain.model.registration

sealed class LegacyOtpValidate(val availableAttempts: Int?)
