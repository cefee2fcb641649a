/*
 * Builds a LoyaltyInfo from the response by combining the required current level, an optional next
 * level and the change date.
 */
package com.zalsavel.feature.loyalty.data.entities.info

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class LoyaltyInfoNetworkEntity(
    @SerializedName("currentLoyalty") val currentLoyalty: LoyaltyNetworkEntity?,
    @SerializedName("nextLoyalty") val nextLoyalty: LoyaltyNetworkEntity?,
    @SerializedName("changeDate") val changeDate: DateTime?
) : Dto<LoyaltyInfo> {
    override fun convert(): LoyaltyInfo {
        // A missing currentLoyalty passes null to getOrDie under this label, and failures while
        // converting the current level are not caught here.
        val current = getOrDie(currentLoyalty?.convert(), "LoyaltyInfoEntity/currentLoyalty")

        // A ConvertException from the next level becomes null, so a malformed next level still
        // yields a LoyaltyInfo whose next is null.
        val next = try {
            nextLoyalty?.convert()
        } catch (exception: ConvertException) {
            null
        }

        return LoyaltyInfo(current, next, changeDate)
    }
}
