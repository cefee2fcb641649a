/*
 * Unchecked exception carrying how many seconds validation stays blocked.
 */
package com.zalsavel.feature.domain.otp.entity

class OtpValidationBlockedException(val blockedForSeconds: Long) : RuntimeException()
