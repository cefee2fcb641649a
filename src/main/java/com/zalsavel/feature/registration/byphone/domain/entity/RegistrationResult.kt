/*
 * Immutable holder for a phone registration response; only sendInterval, validateAttempts and
 * otpNumber are non-null.
 */
package com.zalsavel.feature.registration.byphone.domain.entity

data class RegistrationResult(
    val maskedPhone: String?,
    val sessionId: String?,
    val otpLifeTime: Long?,
    val sendInterval: Long,
    val sendAttempts: Long?,
    val registrationExpiration: Long?,
    val validateAttempts: Int,
    val otpNumber: Long
)
