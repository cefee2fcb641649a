/*
 * Request body for checking an OTP code. All four fields are nullable, and Gson by default leaves
 * null fields out of the JSON.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.otp

import com.google.gson.annotations.SerializedName

data class UkOtpValidateRequest(
  @SerializedName("packGuid") val packGuid: String?,
  @SerializedName("code") val code: String?,
  @SerializedName("bundleRequestId") val bundleRequestId: Int?,
  @SerializedName("refillId") val refillId: Int?
)
