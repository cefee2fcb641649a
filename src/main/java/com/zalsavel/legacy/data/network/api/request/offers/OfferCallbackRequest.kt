/*
 * Pairs an offer ID with a phone number; the property id serializes as offerId.
 */
package com.zalsavel.legacy.data.network.api.request.offers

import com.google.gson.annotations.SerializedName

class OfferCallbackRequest(
    @SerializedName("offerId")
    val id: String,
    @SerializedName("phone")
    val phone: String
)
