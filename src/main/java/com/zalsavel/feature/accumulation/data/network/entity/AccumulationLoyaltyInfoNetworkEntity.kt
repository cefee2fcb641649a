/*
 * Maps one loyalty-tier entry from the loyalty info endpoint onto AccumulationLoyaltyInfo, field
 * by field.
 */
package com.zalsavel.feature.accumulation.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.accumulation.AccumulationLoyaltyInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto

/**
 * The fields are non-null Kotlin types, but Gson fills them by reflection, so a missing JSON key
 * can still leave a null here. convert copies the values without any checks.
 */
class AccumulationLoyaltyInfoNetworkEntity(
    @SerializedName("period") val period: Int,
    @SerializedName("bonusPercent") val bonusPercent: Int,
    @SerializedName("bonusValue") val bonusValue: Int,
    @SerializedName("newPercentDate") val newPercentDate: String,
    @SerializedName("description") val description: String
) : Dto<AccumulationLoyaltyInfo> {

    override fun convert(): AccumulationLoyaltyInfo {
        return AccumulationLoyaltyInfo(
            period = period,
            bonusPercent = bonusPercent,
            bonusValue = bonusValue,
            newPercentDate = newPercentDate,
            description = description
        )
    }
}
