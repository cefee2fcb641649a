/*
 * Converts a bonus progress pair, the target amount and the current amount, into a LoyaltyBonus.
 */
package com.zalsavel.feature.loyalty.data.entities.progress

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyBonus
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class LoyaltyBonusNetworkEntity(
    @SerializedName("targetAmount") val amountTarget: Double?,
    @SerializedName("currentAmount") val amountCurrent: Double?
) : Dto<LoyaltyBonus> {
    /**
     * Both amounts are required. A null amount goes to getOrDie under its own label, with target
     * checked before current, and the values pass through unchanged, so 500.0 and 120.0 stay 500.0
     * and 120.0.
     */
    override fun convert(): LoyaltyBonus {
        return LoyaltyBonus(
            getOrDie(amountTarget, "LoyaltyBonusEntity/targetAmount"),
            getOrDie(amountCurrent, "LoyaltyBonusEntity/currentAmount")
        )
    }
}
