/*
 * Maps a Gson-parsed period (a count plus a dimension string) into the domain TariffPeriod and
 * keeps both values nullable instead of requiring them.
 */
package com.zalsavel.legacy.data.entity.network.accumulation

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.accumulation.PeriodDimension
import com.zalsavel.legacy.domain.model.accumulation.TariffPeriod

data class TariffPeriodEntity(
    @SerializedName("value")
    val value: Int?,
    @SerializedName("dimension")
    val dimension: String?
) : Dto<TariffPeriod> {
    override fun convert(): TariffPeriod =
        TariffPeriod(
            value = value,
            dimension = dimension?.let { PeriodDimension.fromString(dimension = it) }
        )
}
