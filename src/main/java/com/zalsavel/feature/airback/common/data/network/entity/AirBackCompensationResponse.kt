/*
 * Gson target for the compensation endpoint body: the used count and amount plus the rows,
 * converted into one AirBackCompensation.
 */
package com.zalsavel.feature.airback.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.airback.history.domain.model.AirBackCompensation
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AirBackCompensationResponse(
        @SerializedName("airBackUsedCount") private val airBackUsed: Int,
        @SerializedName("airBackUsedAmount") private val airBackValueUsed: Double,
        @SerializedName("transactions") private val transactions: List<AirBackCompensationNetworkEntity>?
) : Dto<AirBackCompensation> {

    /**
     * A missing or null transactions list becomes an empty list, and each present row is converted
     * through its own convert().
     */
    override fun convert(): AirBackCompensation =
            AirBackCompensation(
                    airBackUsed,
                    airBackValueUsed,
                    transactions?.map { it.convert() }.orEmpty()
            )
}
