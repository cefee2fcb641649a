/*
 * Status codes shared by OTP sending and validation results, from success through blocking to
 * unknown.
 */
package com.zalsavel.feature.domain.otp.entity

enum class OtpOperationStatus {
    SUCCESS,
    TOO_MANY_WRONG_CODE,
    OTP_REQUIRED,
    TOO_MANY_OTP,
    SEND_OTP_FAIL,
    EXCEPTION,
    UNKNOWN
}
