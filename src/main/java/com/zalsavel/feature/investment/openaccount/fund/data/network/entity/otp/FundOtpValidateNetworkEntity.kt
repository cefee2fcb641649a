/*
 * Gson response to an OTP validation, which convert() turns into the domain
 * InvestmentOtpValidationResult. Gson fills the three fields by reflection, and their private
 * setters stop other code from changing them.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.network.entity.otp

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.legacy.data.network.api.response.base.Dto

class FundOtpValidateNetworkEntity : Dto<InvestmentOtpValidationResult> {

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("refilled")
    var refilled: Boolean? = null
        private set

    @SerializedName("validated")
    var validated: Boolean? = null
        private set

    /**
     * validated and message are passed on as they are and may be null, while a missing refilled
     * becomes false.
     */
    override fun convert() = InvestmentOtpValidationResult(
        validated = validated,
        warning = message,
        refilled = refilled ?: false
    )
}
