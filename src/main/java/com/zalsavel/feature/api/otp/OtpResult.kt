/*
 * Success carries the code string; Failure is a single object with no payload.
 */
package com.zalsavel.feature.api.otp

sealed class OtpResult {
    data class Success(val otp: String) : OtpResult()
    object Failure : OtpResult()
}
