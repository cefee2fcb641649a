/*
 * Parses an object with a single "name" field and converts it to InsuranceInvestmentBaseAsset,
 * keeping the name unchanged.
 */
package com.zalsavel.feature.investment.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.insurance.InsuranceInvestmentBaseAsset
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class InsuranceInvestmentBaseAssetNetworkEntity(
    @SerializedName("name")
    val name: String
) : Dto<InsuranceInvestmentBaseAsset> {

    override fun convert() = InsuranceInvestmentBaseAsset(name)
}
