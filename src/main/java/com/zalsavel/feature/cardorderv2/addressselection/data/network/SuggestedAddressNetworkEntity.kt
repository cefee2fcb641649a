/*
 * Gson-mapped address suggestion whose convert copies every field unchanged into the domain
 * SuggestedAddress. fullAddress and complete are declared non-null, while the exact address,
 * coordinates and kladrCode are nullable and pass through as null when the server omits them.
 */
package com.zalsavel.feature.cardorderv2.addressselection.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.legacy.data.network.api.response.base.Dto

class SuggestedAddressNetworkEntity(
    @SerializedName("fullAddress")
    val fullAddress: String,
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("exactAddress")
    val exactAddress: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("kladrCode")
    val kladrCode: String?
) : Dto<SuggestedAddress> {

    /**
     * A field added to the network entity must also be added here, or it will not reach the domain
     * model.
     */
    override fun convert(): SuggestedAddress = SuggestedAddress(
        fullAddress = fullAddress,
        complete = complete,
        exactAddress = exactAddress,
        latitude = latitude,
        longitude = longitude,
        kladrCode = kladrCode
    )
}
