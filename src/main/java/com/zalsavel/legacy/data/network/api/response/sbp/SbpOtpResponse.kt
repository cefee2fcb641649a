/*
 * Builds an SbpOtpOperation from an OTP reply: operationId and operationControlValue go through
 * getOrDie, while otpLength is optional.
 */
package com.zalsavel.legacy.data.network.api.response.sbp

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.sbp.SbpOtpOperation
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Fallback OTP length used when the reply omits "otpLength": a missing key yields 6, while a sent
 * value such as 4 is kept unchanged.
 */
private const val DEFAULT_SBP_OTP_LENGTH = 6

class SbpOtpResponse : Dto<SbpOtpOperation> {

    @SerializedName("operationId")
    private var operationId: String? = null

    @SerializedName("operationControlValue")
    private var operationControlValue: String? = null

    @SerializedName("otpLength")
    private var otpLength: Int? = null

    override fun convert(): SbpOtpOperation {
        return SbpOtpOperation(
            operationId = getOrDie(operationId, "SbpOtpResponse/operationId"),
            operationControlValue = getOrDie(operationControlValue, "SbpOtpResponse/operationControlValue"),
            otpLength = otpLength ?: DEFAULT_SBP_OTP_LENGTH
        )
    }
}
