/*
 * Closed OTP validation outcome: a super token on success, or an error holding status, flow state
 * and block seconds.
 */
package com.zalsavel.feature.domain.otp.entity

sealed class OtpValidationResult {
    class Success(val superToken: String) : OtpValidationResult()
    class OtpValidationError(
        val status: OtpOperationStatus,
        val otpFlowState: OtpFlowState,
        val blockTimeInSeconds: Long
    ) : OtpValidationResult()
}
