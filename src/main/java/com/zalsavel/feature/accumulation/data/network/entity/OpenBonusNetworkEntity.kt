/*
 * Maps the nested openBonus JSON object onto OpenBonus. The amount is nullable in JSON and passes
 * through getOrDie with a message before use.
 */
package com.zalsavel.feature.accumulation.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.accumulation.OpenBonus
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class OpenBonusNetworkEntity : Dto<OpenBonus> {
    @SerializedName("amount")
    private var amount: Double? = null

    override fun convert(): OpenBonus {
        return OpenBonus(
            amount = amount.getOrDie("OpenBonusNetworkEntity amount is null")
        )
    }
}
