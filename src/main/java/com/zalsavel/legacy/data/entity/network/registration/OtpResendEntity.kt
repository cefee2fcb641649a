/*
 * Gson-mapped reply to an OTP resend request, converted into the domain OtpResendSuccess, which
 * carries only the OTP number.
 */
package com.zalsavel.legacy.data.entity.network.registration

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.registration.OtpResendSuccess
import java.util.concurrent.TimeUnit

class OtpResendEntity(
    @SerializedName("otpNumber")
    val otpNumber: Int?,
    @SerializedName("blockedFor")
    val blockedFor: Int?,
    @SerializedName("timeUnit")
    val timeUnit: TimeUnit?
) : Dto<OtpResendSuccess> {
    /**
     * otpNumber passes through unchanged, null included.
     */
    override fun convert(): OtpResendSuccess = OtpResendSuccess(otpNumber)
}
