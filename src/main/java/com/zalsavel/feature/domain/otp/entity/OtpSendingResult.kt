/*
 * Serializable outcome of sending an OTP: its status, the flow state to continue with, and a block
 * time in seconds.
 */
package com.zalsavel.feature.domain.otp.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class OtpSendingResult(
    val status: OtpOperationStatus,
    val otpFlowState: OtpFlowState,
    val blockTimeInSeconds: Long
) : Serializable
