/*
 * Maps a Gson-parsed group product payload onto the domain UkGroupProduct. Each field is read by
 * its JSON key. convert() decides which fields are required, routing them through getOrDie, and
 * which stay nullable. It hands the nested asset list and the amount entities to their own
 * convert().
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.group

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkGroupProduct
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Every field except assets is nullable because Gson leaves absent keys null, so nullability here
 * does not by itself mean a field is optional in the domain.
 */
data class UkGroupProductNetworkEntity(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("iia")
        val iia: Boolean?,
        @SerializedName("period")
        val period: Int?,
        @SerializedName("periodUnit")
        val periodUnit: String?,
        @SerializedName("interestRate")
        val interestRate: Double?,
        @SerializedName("assets")
        val assets: List<UkGroupProductAssetNetworkEntity>,
        @SerializedName("minInvestAmount")
        val minInvestAmount: UkProductMinAmountNetworkEntity?,
        @SerializedName("maxInvestAmount")
        val maxInvestAmount: UkProductAmountNetworkEntity?
) : Dto<UkGroupProduct> {

    /**
     * id, iia, interestRate, assets and minInvestAmount go through getOrDie, while period,
     * periodUnit and maxInvestAmount pass through as they are, so a missing maxInvestAmount yields
     * null rather than a converted Money.
     */
    override fun convert(): UkGroupProduct = UkGroupProduct(
            id = getOrDie(this.id, "id"),
            iia = getOrDie(this.iia, "iia"),
            period = this.period,
            periodUnit = this.periodUnit,
            interestRate = getOrDie(this.interestRate, "interestRate"),
            assets = getOrDie(this.assets, "assets").convert(),
            minInvestAmount = getOrDie(this.minInvestAmount, "minInvestAmount").convert(),
            maxInvestAmount = this.maxInvestAmount?.convert()
    )
}
