/*
 * Maps a Gson-parsed condition group, a name plus nested condition entries, into the domain
 * UkStrategyConditions.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.strategy

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkStrategyConditions
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkStrategyConditionResponse : Dto<UkStrategyConditions> {

    @SerializedName("conditions")
    private var conditions: List<UkStrategyConditionsResponse>? = null

    @SerializedName("name")
    private var name: String? = null

    override fun convert(): UkStrategyConditions {
        // Each entry is converted by its own convert; a missing conditions array yields an empty
        // list, while a missing name stays null.
        return UkStrategyConditions(
            name = name,
            conditions = conditions?.map { it.convert() } ?: emptyList()
        )
    }
}
