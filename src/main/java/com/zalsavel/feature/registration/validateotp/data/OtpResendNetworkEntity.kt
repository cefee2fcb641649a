/*
 * Gson-deserialized resend response whose convert() wraps the nullable otpNumber into OtpResend
 * unchanged, so a null number passes through.
 */
package com.zalsavel.feature.registration.validateotp.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.validateotp.domain.model.OtpResend
import com.zalsavel.legacy.data.network.api.response.base.Dto

class OtpResendNetworkEntity(
    @SerializedName("otpNumber")
    val otpNumber: Int?
) : Dto<OtpResend> {

    override fun convert(): OtpResend = OtpResend(otpNumber)

}
