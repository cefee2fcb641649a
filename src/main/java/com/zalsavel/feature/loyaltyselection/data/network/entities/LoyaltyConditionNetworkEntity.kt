/*
 * Gson DTO for one loyalty condition, converted into a LoyaltyCondition with its rules.
 */
package com.zalsavel.feature.loyaltyselection.data.network.entities

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.loyaltyselection.data.LoyaltyCondition
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal data class LoyaltyConditionNetworkEntity(
    @SerializedName("title")
    val title: String?,
    @SerializedName("percent")
    val percent: Double?,
    @SerializedName("generalPercent")
    val generalPercent: Double?,
    @SerializedName("categoryPercent")
    val categoryPercent: Double?,
    @SerializedName("rules")
    val rules: List<LoyaltyRuleNetworkEntity>?
) : Dto<LoyaltyCondition> {

    /**
     * Absent percents become 0.0, so the repository's all-zero check counts them as zero. The
     * title may stay null, while rules are required and each is converted in order.
     */
    override fun convert(): LoyaltyCondition = LoyaltyCondition(
        title,
        percent ?: 0.0,
        generalPercent ?: 0.0,
        categoryPercent ?: 0.0,
        getOrDie(rules, "LoyaltyRule/rules").map { it.convert() }
    )
}
