/*
 * Holds the fields sent when saving a virtual card offer, each serialized by Gson under its
 * SerializedName key.
 */
package com.zalsavel.feature.offers.virtual.data

import com.google.gson.annotations.SerializedName

data class OfferVirtualCardSaveRequest(
    @SerializedName("offerId")
    val offerId: String,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("creditAmount")
    val creditAmount: Long,
    @SerializedName("holderName")
    val holderName: String
)
