/*
 * Carries the code and title of the current loyalty level from the response.
 */
package com.zalsavel.feature.loyalty.data.entities.progress

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.loyalty.execution.CurrentLoyalty
import com.zalsavel.legacy.data.network.api.response.base.Dto

class LoyaltyCurrentNetworkEntity(
    @SerializedName("code") val code: String,
    @SerializedName("title") val title: String
) : Dto<CurrentLoyalty> {
    /**
     * Both fields go straight into CurrentLoyalty with no blank or null checks, unlike
     * LoyaltyNetworkEntity.
     */
    override fun convert() = CurrentLoyalty(code, title)
}
