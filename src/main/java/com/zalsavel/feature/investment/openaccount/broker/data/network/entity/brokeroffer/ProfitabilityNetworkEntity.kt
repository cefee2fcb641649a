/*
 * Converts a profitability JSON object into Profitability. It requires type through getOrDie but
 * passes valuePercent on unchecked, so a missing percentage reaches the domain object as null.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity.brokeroffer

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.Profitability
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class ProfitabilityNetworkEntity : Dto<Profitability> {
    @SerializedName("type")
    private var type: String? = null

    /**
     * Readable outside the class but assignable only inside it or by Gson's reflective field
     * setting.
     */
    @SerializedName("valuePercent")
    var valuePercent: Float? = null
        private set

    override fun convert(): Profitability = Profitability(
        type.getOrDie("Profitability.type"),
        valuePercent
    )
}
