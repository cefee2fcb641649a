/*
 * Maps the response of the code-validation call onto InvestmentOtpValidationResult. Only refilled
 * gets a default value.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.legacy.data.network.api.response.base.Dto

@Keep
class BrokerOtpValidateNetworkEntity: Dto<InvestmentOtpValidationResult> {

    @SerializedName("refilled")
    var refilled: Boolean? = null
        private set
    @SerializedName("validated")
    var validated: Boolean? = null
        private set
    @SerializedName("warning")
    var warning: String? = null
        private set

    /**
     * A missing refilled becomes false. validated and warning are passed as they are, so a missing
     * validated reaches the domain result as null rather than as false.
     */
    override fun convert() = InvestmentOtpValidationResult (
        validated = validated,
        warning = warning,
        refilled = refilled ?: false
    )
}
