/*
 * Holds a name and value string pair read from JSON by Gson and copies both unchanged into
 * UkTermInvestHorizon.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.term

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.term.UkTermInvestHorizon
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class UkTermInvestHorizonNetworkEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
) : Dto<UkTermInvestHorizon> {

    /**
     * The horizon value stays text; nothing here parses it further.
     */
    override fun convert() = UkTermInvestHorizon(
        name = name,
        value = value
    )
}
