/*
 * Gson body holding only packGuid; FundOtpDataRepository sends it to resend an OTP.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.network.entity.otp

import com.google.gson.annotations.SerializedName

data class FundOtpPackGuidRequest(
    @SerializedName("packGuid") val packGuid: String
)
