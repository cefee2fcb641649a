/*
 * Maps one entry of the investmentsCondition list in the fund details response to the domain
 * InvestmentCondition. Name and value are copied as declared, and a null description passes
 * through unchanged.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.fund.domain.InvestmentCondition
import com.zalsavel.legacy.data.network.api.response.base.Dto

class InvestmentConditionNetworkEntity(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
    @SerializedName("description") val description: String?
) : Dto<InvestmentCondition> {
    
    override fun convert() = InvestmentCondition(
        name = name,
        value = value,
        description = description
    )
}
