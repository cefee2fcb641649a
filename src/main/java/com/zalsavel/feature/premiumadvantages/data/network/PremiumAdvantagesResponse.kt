/*
 * Gson response for the advantages endpoint, converting its list of network entities into domain
 * advantages.
 */
package com.zalsavel.feature.premiumadvantages.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.premiumadvantages.data.network.entity.PremiumAdvantageNetworkEntity
import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumAdvantageEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

class PremiumAdvantagesResponse(
    @SerializedName("advantages")
    private val advantages: List<PremiumAdvantageNetworkEntity>
) : Dto<List<PremiumAdvantageEntity>> {
    /**
     * Gson can leave `advantages` null despite its non-null type, so the list passes through
     * `getOrDie`, tagged with the field path, before each entity is converted.
     */
    override fun convert(): List<PremiumAdvantageEntity> =
        advantages.getOrDie("PremiumAdvantagesResponse/advantages").convert()
}
