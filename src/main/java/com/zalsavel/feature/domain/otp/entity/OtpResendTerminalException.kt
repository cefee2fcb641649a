/*
 * Unchecked resend exception carrying no message, cause or data.
 */
package com.zalsavel.feature.domain.otp.entity

class OtpResendTerminalException : RuntimeException()
