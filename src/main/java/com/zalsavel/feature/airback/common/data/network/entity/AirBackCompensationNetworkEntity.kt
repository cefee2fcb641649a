/*
 * Gson target for one compensation row in the compensation response, converted field by field into
 * an AirBackCompensationUnit.
 */
package com.zalsavel.feature.airback.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.airback.history.domain.model.AirBackCompensationUnit
import com.zalsavel.legacy.data.network.api.response.base.Dto
import org.joda.time.DateTime

class AirBackCompensationNetworkEntity(
        @SerializedName("id") private val id: String,
        @SerializedName("place") private val place: String,
        @SerializedName("mccCode") private val mccCode: String,
        @SerializedName("category") private val category: String,
        @SerializedName("date") private val date: DateTime,
        @SerializedName("amount") private val amount: Double,
        @SerializedName("airBackCount") private val airBackCount: Int,
        @SerializedName("airBackValue") private val airBackValue: Double,
        @SerializedName("status") private val compensationStatus: CompensationStatus,
        @SerializedName("compensationDate") private val compensationDate: DateTime?,
        @SerializedName("iconUrl") private val iconUrl: String
) : Dto<AirBackCompensationUnit> {

    /**
     * The arguments are positional, and their order differs from the declaration order here:
     * mccCode and date go last, after iconUrl. Reordering either side would shift values into the
     * wrong parameters.
     */
    override fun convert(): AirBackCompensationUnit =
            AirBackCompensationUnit(id, place, category, amount, airBackCount, compensationStatus, compensationDate, iconUrl, mccCode, date)
}
