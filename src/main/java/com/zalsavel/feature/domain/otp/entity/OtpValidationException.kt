/*
 * Unchecked validation exception carrying no message, cause or data.
 */
package com.zalsavel.feature.domain.otp.entity

class OtpValidationException : RuntimeException()
