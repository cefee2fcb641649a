/*
 * Registration session parameters where only validateAttempts and sendInterval are guaranteed
 * non-null.
 */
package com.zalsavel.legacy.domain.model.registration

class RegistrationPanData(
    val phone: String?,
    val sessionId: String?,
    val validateAttempts: Int,
    val otpLifeTime: Long?,
    val sendInterval: Long,
    val registrationExpiration: Long?
)
