/*
 * Unchecked validation exception with no message, cause or data, separate from the plain
 * validation exception.
 */
package com.zalsavel.feature.domain.otp.entity

class OtpValidationTerminalException : RuntimeException()
