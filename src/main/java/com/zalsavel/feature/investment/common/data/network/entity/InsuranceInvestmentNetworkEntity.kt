/*
 * Maps a Gson-parsed insurance investment payload into the domain InsuranceInvestment through the
 * Dto convert contract, handing the nested status, base asset and contributions objects to their
 * own convert methods.
 */
package com.zalsavel.feature.investment.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InsuranceInvestment
import com.zalsavel.legacy.data.network.api.response.base.Dto
import org.joda.time.DateTime

/**
 * productId is filled from the JSON key id, not from a key of the same name.
 */
class InsuranceInvestmentNetworkEntity(
    @SerializedName("id")
    val productId: String,
    @SerializedName("productTypeName")
    val productTypeName: String,
    @SerializedName("partnerName")
    val partnerName: String?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("contractNum")
    val contractNum: String,
    @SerializedName("expireDate")
    val expireDate: DateTime?,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("status")
    val status: InsuranceInvestmentStatusNetworkEntity?,
    @SerializedName("baseAsset")
    val baseAsset: InsuranceInvestmentBaseAssetNetworkEntity?,
    @SerializedName("contributions")
    val contributions: InsuranceInvestmentContributionNetworkEntity?,
) : Dto<InsuranceInvestment> {

    override fun convert(): InsuranceInvestment {
        // Arguments are positional, so their order must match the InsuranceInvestment constructor;
        // missing partner or product names become empty strings, while a null expireDate, status,
        // base asset or contributions stays null.
        return InsuranceInvestment(
            productId,
            partnerName ?: "",
            productName ?: "",
            productTypeName,
            type,
            contractNum,
            expireDate,
            currency,
            status?.convert(),
            baseAsset?.convert(),
            contributions?.convert()
        )
    }
}
