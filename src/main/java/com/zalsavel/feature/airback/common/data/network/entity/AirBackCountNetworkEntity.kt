/*
 * Gson target for the count endpoint, mapped into the domain AirBackCount with named arguments so
 * that field order does not matter.
 */
package com.zalsavel.feature.airback.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.airback.AirBackCount
import com.zalsavel.legacy.data.network.api.response.base.Dto
import org.joda.time.DateTime

class AirBackCountNetworkEntity(
        @SerializedName("totalAirBack") private val totalAirback: Int,
        @SerializedName("availableAirBack") private val availableAirback: Int,
        @SerializedName("airBackUsed") private val airBackUsed: Int?,
        @SerializedName("airBackUpdateDate") private val airBackUpdateDate: DateTime,
        @SerializedName("totalAirBackRest") private val totalAirBackRest: Int,
        @SerializedName("availableAirBackRest") private val availableAirBackRest: Int
) : Dto<AirBackCount> {

    /**
     * The property names differ in case from the domain ones (totalAirback vs totalAirBack), and
     * the named arguments keep them matched.
     */
    override fun convert(): AirBackCount =
            AirBackCount(
                    availableAirBack = availableAirback,
                    totalAirBack = totalAirback,
                    airBackUsed = airBackUsed ?: 0,
                    airBackUpdateDate = airBackUpdateDate,
                    availableAirBackRest = availableAirBackRest,
                    totalAirBackRest = totalAirBackRest
            )
}
