/*
 * Maps a Gson-parsed table of tariff percents into the domain TariffPercents, converting each row
 * with TariffPercentEntity.convert and passing title and description through unchanged.
 */
package com.zalsavel.legacy.data.entity.network.accumulation

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.accumulation.TariffPercents
import com.zalsavel.legacy.model.converter.getOrDie

data class TariffPercentsEntity(
    @SerializedName("accumulationPercents")
    val tariffPercentList: List<TariffPercentEntity>?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("tableTitle")
    val tableTitle: String?,
    @SerializedName("tableDescription")
    val tableDescription: String?
) : Dto<TariffPercents> {
    override fun convert() = TariffPercents(
        getOrDie(tariffPercentList?.map { it.convert() }, "TariffPercents tariffPercentList"),
        getOrDie(productCode, "TariffPercents productCode"),
        tableTitle,
        tableDescription
    )
}
