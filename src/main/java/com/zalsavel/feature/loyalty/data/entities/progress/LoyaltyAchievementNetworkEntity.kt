/*
 * Builds a LoyaltyAchievement from a group of indicators, tagging it with an index supplied by the
 * caller.
 */
package com.zalsavel.feature.loyalty.data.entities.progress

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievement
import com.zalsavel.legacy.model.converter.getOrDie

class LoyaltyAchievementNetworkEntity(
    @SerializedName("indicatorsStatus") val indicatorsStatus: String?,
    @SerializedName("indicators") val indicators: List<LoyaltyProgressNetworkEntity>?
) {
    /**
     * Not a Dto because conversion needs the caller's isNewContract and index. Each indicator is
     * converted with that flag, indicatorsStatus passes on unchanged and may be null, and a null
     * indicators list goes to getOrDie.
     */
    fun convert(isNewContract: Boolean, index: Int): LoyaltyAchievement {
        return LoyaltyAchievement(
            index,
            indicatorsStatus,
            getOrDie(indicators, "LoyaltyAchievementEntity/indicators").map { it.convert(isNewContract) }
        )
    }
}
