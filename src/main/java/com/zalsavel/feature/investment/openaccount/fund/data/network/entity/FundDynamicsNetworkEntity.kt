/*
 * Holds the dynamics block nested in the fund details response and copies its three String values
 * unchanged into the domain FundDynamics. FundDetailsNetworkEntity.convert() is the caller of its
 * convert().
 */
package com.zalsavel.feature.investment.openaccount.fund.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.fund.domain.FundDynamics
import com.zalsavel.legacy.data.network.api.response.base.Dto

class FundDynamicsNetworkEntity(
    @SerializedName("presentationDate") val presentationDate: String,
    @SerializedName("fundValue") val fundValue: String,
    @SerializedName("netAssetValue") val netAssetValue: String
) : Dto<FundDynamics> {
    
    override fun convert() = FundDynamics(
        presentationDate = presentationDate,
        fundValue = fundValue,
        netAssetValue = netAssetValue
    )
}
