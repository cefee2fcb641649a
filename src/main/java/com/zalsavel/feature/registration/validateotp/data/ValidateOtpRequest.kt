/*
 * Request body that Gson serializes as a JSON object keyed otp.
 */
package com.zalsavel.feature.registration.validateotp.data

import com.google.gson.annotations.SerializedName

data class ValidateOtpRequest(
    @SerializedName("otp")
    val otp: String
)
