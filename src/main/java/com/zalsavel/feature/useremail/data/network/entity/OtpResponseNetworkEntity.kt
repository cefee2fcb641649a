/*
 * Gson model of the server's OTP details, mapped field for field into the domain OtpResponse.
 */
package com.zalsavel.feature.useremail.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.useremail.domain.entity.OtpResponse
import com.zalsavel.legacy.data.network.api.response.base.Dto

class OtpResponseNetworkEntity(
    @SerializedName("otpResendInterval") private val otpResendIntervalSeconds: Int?,
    @SerializedName("otpSendAttempts") private val otpSendAttempts: Int?
) : Dto<OtpResponse> {

    override fun convert(): OtpResponse =
        OtpResponse(
            otpResendIntervalSeconds = otpResendIntervalSeconds,
            otpSendAttempts = otpSendAttempts
        )

}
