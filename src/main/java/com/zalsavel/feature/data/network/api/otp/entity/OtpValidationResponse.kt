/*
 * Converts an OTP validation reply into either a success that carries the super token or an error
 * that carries the state needed to try again. The status decides which of the two is built.
 */
package com.zalsavel.feature.data.network.api.otp.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.domain.otp.entity.OtpOperationStatus
import com.zalsavel.feature.domain.otp.entity.OtpValidationResult
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class OtpValidationResponse : OtpBaseResponse(), Dto<OtpValidationResult> {

    // Presented only if status is SUCCESS
    @SerializedName("token")
    private var superToken: String? = null

    override fun convert(): OtpValidationResult {
        // status goes through getOrDie before mapping, so an unknown text becomes UNKNOWN and then
        // follows the error branch.
        val operationStatus = status.getOrDie("OtpValidation status").convertStatus()
        // Only SUCCESS reads the token; the flow state and block time are not needed for this
        // branch.
        return if (operationStatus == OtpOperationStatus.SUCCESS) {
            OtpValidationResult.Success(
                superToken = superToken.getOrDie("OtpValidation, supertoken"),
            )
        } else {
            // Every non-success status, including UNKNOWN, needs both a flow state and blockedFor.
            OtpValidationResult.OtpValidationError(
                status = operationStatus,
                otpFlowState = otpFlowState?.convert().getOrDie("OtpValidation otpFlowState"),
                blockTimeInSeconds = blockTimeInSeconds.getOrDie("OtpValidation blockedFor"),
            )
        }
    }
}
