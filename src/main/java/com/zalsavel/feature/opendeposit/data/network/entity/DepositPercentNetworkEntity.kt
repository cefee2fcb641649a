/*
 * Gson-mapped rate block for a minimum period, holding amount-based rate tiers, converted to
 * DepositPercent.
 */
package com.zalsavel.feature.opendeposit.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.opendeposit.domain.entity.DepositPercent
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert

class DepositPercentNetworkEntity(
        @SerializedName("minPeriod") val minPeriod: Int?,
        @SerializedName("amountPercents") val amountPercents: List<AmountPercentNetworkEntity>?
) : Dto<DepositPercent> {
    /**
     * Unlike the parent entity, this passes amountPercents to the list convert helper without
     * getOrDie, and minPeriod may remain null.
     */
    override fun convert(): DepositPercent {
        return DepositPercent(
            minPeriod = minPeriod,
            amountPercents = amountPercents.convert()
        )
    }
}
