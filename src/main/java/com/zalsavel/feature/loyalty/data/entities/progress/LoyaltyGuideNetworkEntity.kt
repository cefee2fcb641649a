/*
 * Maps a loyalty guide from its network form to the domain LoyaltyGuide. Id and title pass through
 * getOrDie with a field tag.
 */
package com.zalsavel.feature.loyalty.data.entities.progress

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyGuide
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class LoyaltyGuideNetworkEntity(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
) : Dto<LoyaltyGuide> {

    override fun convert(): LoyaltyGuide {
        // Description is the only field with a fallback: a missing description becomes an empty
        // string.
        return LoyaltyGuide(
            id = id.getOrDie("LoyaltyGuideEntity/id"),
            title = title.getOrDie("LoyaltyGuideEntity/title"),
            description = description.orEmpty()
        )
    }
}
