/*
 * Gson body for checking an OTP; FundOtpDataRepository fills packGuid and code and sets
 * bundleRequestId to null.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.network.entity.otp

import com.google.gson.annotations.SerializedName

data class FundOtpValidateRequest(
    @SerializedName("packGuid") val packGuid: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("bundleRequestId") val bundleRequestId: Int?
)
