/*
 * Gson-mapped rate plan for one product, converted to DepositAvailablePercent together with its
 * nested per-period rates.
 */
package com.zalsavel.feature.opendeposit.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.opendeposit.domain.entity.DepositAvailablePercent
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

class DepositAvailablePercentNetworkEntity(
    @SerializedName("productCode") val productCode: String?,
    @SerializedName("programName") val programName: String?,
    @SerializedName("depositPercents") val depositPercents: List<DepositPercentNetworkEntity>?
) : Dto<DepositAvailablePercent> {
    /**
     * productCode and depositPercents go through getOrDie with their JSON names, while programName
     * may stay null. The nested list is then passed to the convert helper for Dto lists.
     */
    override fun convert(): DepositAvailablePercent {
        return DepositAvailablePercent(
            productCode = productCode.getOrDie("productCode"),
            programName = programName,
            depositPercents = depositPercents.getOrDie("depositPercents").convert()
        )
    }
}
