/*
 * Maps a Gson-parsed JSON object of four strings into the UkTermCommission domain model, copying
 * name, value, dimension and description unchanged through convert.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.term

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.term.UkTermCommission
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class UkTermCommissionNetworkEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("dimension")
    val dimension: String,
    @SerializedName("description")
    val description: String
) : Dto<UkTermCommission> {

    /**
     * Value and dimension stay separate strings; nothing here parses or joins them.
     */
    override fun convert() = UkTermCommission(
        name = name,
        value = value,
        dimension = dimension,
        description = description
    )
}
