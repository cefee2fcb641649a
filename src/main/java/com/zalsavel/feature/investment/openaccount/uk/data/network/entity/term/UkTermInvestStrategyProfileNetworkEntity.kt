/*
 * Reads a name and value pair from JSON via Gson and builds UkTermInvestStrategyProfile, changing
 * only the value text.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.term

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.term.UkTermInvestStrategyProfile
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.library.text.replaceBrToNewLine

data class UkTermInvestStrategyProfileNetworkEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
) : Dto<UkTermInvestStrategyProfile> {

    /**
     * Value passes through replaceBrToNewLine from the text library before reaching the domain
     * model, while name is copied as is.
     */
    override fun convert() = UkTermInvestStrategyProfile(
        name = name,
        value = value.replaceBrToNewLine()
    )
}
