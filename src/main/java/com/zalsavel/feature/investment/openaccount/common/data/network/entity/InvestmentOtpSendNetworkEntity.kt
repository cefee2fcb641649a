/*
 * Gson entity that reads SMS timeout, try count and lifetime as JSON integers and converts them to
 * InvestmentSms.
 */
package com.zalsavel.feature.investment.openaccount.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.legacy.data.network.api.response.base.Dto

class InvestmentOtpSendNetworkEntity : Dto<InvestmentSms> {

    @SerializedName("smsTimeout")
    private var smsTimeout: Int? = null

    @SerializedName("smsTryCount")
    private var smsTryCount: Int? = null

    @SerializedName("smsLifeTime")
    private var smsLifeTime: Int? = null

    /**
     * Absent fields stay null here, unlike InvestmentSmsNetworkEntity, which reads the same keys
     * as strings and defaults them to zero.
     */
    override fun convert(): InvestmentSms {
        return InvestmentSms(
            timeoutSeconds = smsTimeout,
            tryCount = smsTryCount,
            lifeTimeSeconds = smsLifeTime
        )
    }
}
