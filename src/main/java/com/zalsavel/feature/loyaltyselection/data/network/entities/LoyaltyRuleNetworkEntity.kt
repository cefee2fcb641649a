/*
 * Maps the network shape of a loyalty rule into the LoyaltyRule model through the Dto convert
 * method.
 */
package com.zalsavel.feature.loyaltyselection.data.network.entities

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.loyaltyselection.data.LoyaltyRule
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.converter.doubleMoneyToLong

internal class LoyaltyRuleNetworkEntity(
    @SerializedName("description")
    val description: String?,
    @SerializedName("minAmount")
    val minAmount: Double?,
    @SerializedName("additionalInfo")
    val additionalInfo: String?
) : Dto<LoyaltyRule> {

    override fun convert(): LoyaltyRule {
        // The description is required and goes through getOrDie labelled with its field path,
        // while minAmount and additionalInfo may stay null; a present minAmount is turned from
        // Double into Long by doubleMoneyToLong.
        return LoyaltyRule(
            // A blank description is treated the same as a missing one
            description = description.takeUnless { it.isNullOrBlank() }.getOrDie("LoyaltyRule/description"),
            minAmount = minAmount?.doubleMoneyToLong(),
            additionalInfo = additionalInfo
        )
    }
}
