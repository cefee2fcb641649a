/*
 * Unchecked exception carrying how many seconds resending stays blocked.
 */
package com.zalsavel.feature.domain.otp.entity

class OtpResendBlockedException(val blockedForSeconds: Long) : RuntimeException()
