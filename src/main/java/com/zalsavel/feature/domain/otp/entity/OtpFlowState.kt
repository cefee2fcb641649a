/*
 * Serializable snapshot of an OTP flow's execution, server URL and nullable session id; @Keep
 * keeps shrinking from renaming it.
 */
package com.zalsavel.feature.domain.otp.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OtpFlowState(
    val execution: String,
    val serverUrl: String,
    val sessionId: String?
) : Serializable
