/*
 * Gson-mapped rate tier, copied field for field into AmountPercent.
 */
package com.zalsavel.feature.opendeposit.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.opendeposit.domain.entity.AmountPercent
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AmountPercentNetworkEntity(
        @SerializedName("minAmount") val minAmount: Float?,
        @SerializedName("maxInterestRate") val maxInterestRate: Float?
) : Dto<AmountPercent> {

    /**
     * Both values stay nullable, so a missing minimum amount or rate reaches the domain as null,
     * not as zero.
     */
    override fun convert(): AmountPercent = AmountPercent(
        minAmount = minAmount,
        maxInterestRate = maxInterestRate
    )
}
