/*
 * Maps a Gson-parsed tariff row (rate, minimum amount and minimum period) into the domain
 * TariffPercent, and hands the nested period to TariffPeriodEntity's own conversion.
 */
package com.zalsavel.legacy.data.entity.network.accumulation

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.accumulation.TariffPercent
import com.zalsavel.legacy.model.converter.getOrDie

data class TariffPercentEntity(
    @SerializedName("maxInterestRate")
    val maxInterestRate: Float?,
    @SerializedName("minAmount")
    val minAmount: Float?,
    @SerializedName("minPeriod")
    val period: TariffPeriodEntity?
) : Dto<TariffPercent> {
    override fun convert() =
        TariffPercent(
            getOrDie(maxInterestRate, "TariffPercent maxInterestRate"),
            getOrDie(minAmount, "TariffPercent minAmount"),
            getOrDie(period, "TariffPercent period").convert()
        )
}
