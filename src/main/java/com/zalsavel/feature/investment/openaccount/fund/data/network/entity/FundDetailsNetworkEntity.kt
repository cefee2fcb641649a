/*
 * Holds the fund details response and converts it field for field into the domain FundDetails.
 * Every scalar field is copied as a String with no parsing. The two nested parts delegate to their
 * own convert() methods: fundDynamics goes to FundDynamicsNetworkEntity, and each
 * investmentsCondition entry goes to InvestmentConditionNetworkEntity.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.fund.domain.FundDetails
import com.zalsavel.legacy.data.network.api.response.base.Dto

class FundDetailsNetworkEntity(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("investPeriod") val investPeriod: String,
    @SerializedName("risk") val risk: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("currencyCode") val currencyCode: String,
    @SerializedName("classActive") val classActive: String,
    @SerializedName("strategyDescription") val strategyDescription: String,
    @SerializedName("fundDynamics") val fundDynamics: FundDynamicsNetworkEntity,
    @SerializedName("marketDescription") val marketDescription: String,
    @SerializedName("investmentsCondition") val investmentsCondition: List<InvestmentConditionNetworkEntity>,
    @SerializedName("profitability") val profitability: String,
    @SerializedName("serviceInfo") val serviceInfo: String
) : Dto<FundDetails> {
    
    /**
     * The nested calls assume fundDynamics and investmentsCondition are present in the response.
     * An empty investmentsCondition list maps to an empty list.
     */
    override fun convert() = FundDetails(
        id = id,
        name = name,
        title = title,
        imageUrl = imageUrl,
        investPeriod = investPeriod,
        risk = risk,
        currency = currency,
        currencyCode = currencyCode,
        classActive = classActive,
        strategyDescription = strategyDescription,
        fundDynamics = fundDynamics.convert(),
        marketDescription = marketDescription,
        investmentsCondition = investmentsCondition.map { it.convert() },
        profitability = profitability,
        serviceInfo = serviceInfo
    )
}
