/*
 * Turns a Gson-parsed period, percent and minimum-amount triple into AccumulationPercent, sending
 * every field through getOrDie with a label naming the domain type and field.
 */
package com.zalsavel.legacy.data.entity.network.accumulation

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.accumulation.AccumulationPercent
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class AccumulationPercentEntity(
    @SerializedName("period") val period: Int?,
    @SerializedName("percent") val percent: Float?,
    @SerializedName("minAmount") val minAmount: Float?
) : Dto<AccumulationPercent> {

    /**
     * No field reaches AccumulationPercent without passing through getOrDie.
     */
    override fun convert(): AccumulationPercent = AccumulationPercent(
        period = getOrDie(period, "AccumulationPercent period"),
        percent = getOrDie(percent, "AccumulationPercent percent"),
        minAmount = getOrDie(minAmount, "AccumulationPercent minAmount")
    )
}
