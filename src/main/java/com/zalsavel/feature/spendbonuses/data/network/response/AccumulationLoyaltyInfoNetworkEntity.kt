/*
 * Holds accumulation loyalty info parsed by Gson and turns it into the domain
 * AccumulationLoyaltyInfo through Dto.convert.
 */
package com.zalsavel.feature.spendbonuses.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.accumulation.AccumulationLoyaltyInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AccumulationLoyaltyInfoNetworkEntity(

    @SerializedName("period")
    val period: Int,

    @SerializedName("bonusPercent")
    val bonusPercent: Int,

    @SerializedName("bonusValue")
    val bonusValue: Int,

    @SerializedName("newPercentDate")
    val newPercentDate: String,

    @SerializedName("description")
    val description: String

) : Dto<AccumulationLoyaltyInfo> {
    /**
     * Copies every field one to one with no checks; newPercentDate stays the raw server string and
     * is not parsed as a date here.
     */
    override fun convert() = AccumulationLoyaltyInfo(
        period = period,
        bonusPercent = bonusPercent,
        bonusValue = bonusValue,
        newPercentDate = newPercentDate,
        description = description
    )
}
