/*
 * Gson reads the JSON for one metal product into this object, and convert copies each field
 * unchanged into the domain MetalDetails.
 */
package com.zalsavel.feature.openmetalaccounts.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.metal.MetalDetails
import com.zalsavel.legacy.data.network.api.response.base.Dto

/**
 * Gson matches JSON by the SerializedName keys, not by the property names: the response field
 * "currency" fills currencyCode and "resident" fills isResident. A property can be renamed freely,
 * but changing a key breaks parsing of that field.
 */
class MetalDetailsNetworkEntity(
    @SerializedName("code")
    val code: String,
    @SerializedName("currency")
    val currencyCode: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("disclaimer")
    val disclaimer: String,
    @SerializedName("marketSlogan")
    val marketSlogan: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("resident")
    val isResident: Boolean,
    @SerializedName("minPayment")
    val minPayment: Double,
    @SerializedName("paymentDescription")
    val paymentDescription: String
) : Dto<MetalDetails> {

    /**
     * No value is reformatted here, so any field added to MetalDetails must also be mapped in this
     * method.
     */
    override fun convert(): MetalDetails {
        return MetalDetails(
            code = code,
            currencyCode = currencyCode,
            description = description,
            disclaimer = disclaimer,
            marketSlogan = marketSlogan,
            name = name,
            isResident = isResident,
            minPayment = minPayment,
            paymentDescription = paymentDescription
        )
    }

}
