/*
 * Gson entity that reads the same SMS keys as strings and converts them into numeric InvestmentSms
 * values.
 */
package com.zalsavel.feature.investment.openaccount.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.legacy.data.network.api.response.base.Dto

class InvestmentSmsNetworkEntity : Dto<InvestmentSms> {

    @SerializedName("smsTimeout")
    private var timeoutSeconds: String? = null

    @SerializedName("smsTryCount")
    private var tryCount: String? = null

    @SerializedName("smsLifeTime")
    private var lifeTimeSeconds: String? = null

    /**
     * Each field becomes its Int value, or 0 when absent; for example "60" gives 60 and null gives
     * 0, while non-numeric text makes toInt throw NumberFormatException.
     */
    override fun convert(): InvestmentSms {
        return InvestmentSms(
            timeoutSeconds = timeoutSeconds?.toInt() ?: 0,
            tryCount = tryCount?.toInt() ?: 0,
            lifeTimeSeconds = lifeTimeSeconds?.toInt() ?: 0
        )
    }
}
