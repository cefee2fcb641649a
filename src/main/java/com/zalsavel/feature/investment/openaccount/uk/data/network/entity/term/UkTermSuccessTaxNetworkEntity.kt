/*
 * Maps a Gson-parsed JSON object with name, value, dimension and description strings onto the
 * domain UkTermSuccessTax by copying each field unchanged.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.term

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.term.UkTermSuccessTax
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class UkTermSuccessTaxNetworkEntity(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
    @SerializedName("dimension") val dimension: String,
    @SerializedName("description") val description: String
) : Dto<UkTermSuccessTax> {
    /**
     * Each field is passed one to one; no value is parsed, trimmed or checked here.
     */
    override fun convert() = UkTermSuccessTax(
        name = name,
        value = value,
        dimension = dimension,
        description = description
    )
}
