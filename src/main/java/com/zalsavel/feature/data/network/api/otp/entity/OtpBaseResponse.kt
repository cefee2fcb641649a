/*
 * Shared shape for OTP responses. Gson fills status, blockedFor, otpFlowState and
 * availableAttempts, and subclasses can read them but not assign them. Each field stays null when
 * the JSON lacks it.
 */
package com.zalsavel.feature.data.network.api.otp.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.domain.otp.entity.OtpOperationStatus

abstract class OtpBaseResponse {

    /**
     * The private setter keeps writes to deserialization; subclasses only read the value.
     */
    @SerializedName("status")
    protected var status: String? = null
        private set

    @SerializedName("blockedFor")
    protected var blockTimeInSeconds: Long? = null
        private set

    @SerializedName("otpFlowState")
    protected var otpFlowState: OtpFlowStateRequest? = null
        private set

    @SerializedName("availableAttempts")
    protected var availableAttempts: Int? = null
        private set

    /**
     * The match is on this response's status property, not on the receiver string. Any value
     * outside the six listed, null included, becomes UNKNOWN.
     */
    protected fun String.convertStatus() =
        when (status) {
            "SEND_OTP_FAIL" -> OtpOperationStatus.SEND_OTP_FAIL
            "OTP_REQUIRED" -> OtpOperationStatus.OTP_REQUIRED
            "SUCCESS" -> OtpOperationStatus.SUCCESS
            "TOO_MANY_WRONG_CODE" -> OtpOperationStatus.TOO_MANY_WRONG_CODE
            "EXCEPTION" -> OtpOperationStatus.EXCEPTION
            "TOO_MANY_OTP" -> OtpOperationStatus.TOO_MANY_OTP
            else -> OtpOperationStatus.UNKNOWN
        }
}
