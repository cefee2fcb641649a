/*
 * Gson fills this OTP validation response, and convert turns it into an
 * InvestmentOtpValidationResult.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.otp

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkOtpValidateNetworkEntity : Dto<InvestmentOtpValidationResult> {

  @SerializedName("message")
  val message: String? = null

  @SerializedName("refilled")
  val refilled: Boolean? = null

  @SerializedName("validated")
  val validated: Boolean? = null

  /**
   * Only refilled gets a default: a missing value becomes false, while validated and message pass
   * through as they came, possibly null.
   */
  override fun convert() = InvestmentOtpValidationResult(
      validated, message, refilled ?: false)
}
