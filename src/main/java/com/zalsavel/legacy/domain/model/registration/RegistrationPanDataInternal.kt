/*
 * Same fields as RegistrationPanData, except that sessionId is non-null here, while phone,
 * lifetime and expiration stay nullable.
 */
package com.zalsavel.legacy.domain.model.registration

class RegistrationPanDataInternal(
    val phone: String?,
    val sessionId: String,
    val validateAttempts: Int,
    val otpLifeTime: Long?,
    val sendInterval: Long,
    val registrationExpiration: Long?
)
