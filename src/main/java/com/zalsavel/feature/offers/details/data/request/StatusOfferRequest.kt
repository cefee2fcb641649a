/*
 * Gson request body that pairs an offer id with a status given as a plain string.
 */
package com.zalsavel.feature.offers.details.data.request

import com.google.gson.annotations.SerializedName

data class StatusOfferRequest(
    @SerializedName("status")
    val status: String,
    @SerializedName("offerId")
    val offerId: String
)
