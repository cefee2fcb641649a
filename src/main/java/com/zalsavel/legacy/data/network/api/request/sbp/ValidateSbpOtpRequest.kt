/*
 * JSON body for an SBP one-time code check, pairing the phone and code with the operation's
 * identifier and control value.
 */
package com.zalsavel.legacy.data.network.api.request.sbp

import com.google.gson.annotations.SerializedName

data class ValidateSbpOtpRequest(
    @SerializedName("customerPhone")
    val customerPhone: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("operationId")
    val operationId: String,
    @SerializedName("operationControlValue")
    val operationControlValue: String
)
