/*
 * Wraps the list found under the JSON key "rules" and converts it into domain loyalty guides.
 */
package com.zalsavel.feature.loyalty.data.entities.progress

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyGuide
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class LoyaltyRulesNetworkEntity(
    @SerializedName("rules")
    val rules: List<LoyaltyGuideNetworkEntity>
) : Dto<List<LoyaltyGuide>> {

    override fun convert(): List<LoyaltyGuide> {
        // Converts each entry on its own and keeps the server's order.
        return this.rules.map { it.convert() }
    }
}
