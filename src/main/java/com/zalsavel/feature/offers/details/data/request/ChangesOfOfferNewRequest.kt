/*
 * Gson request body with an offer id and the offer terms to change; any term the caller leaves out
 * stays null.
 */
package com.zalsavel.feature.offers.details.data.request

import com.google.gson.annotations.SerializedName

data class ChangesOfOfferNewRequest(
    @SerializedName("offerId")
    val offerId: String,
    @SerializedName("term")
    val term: Int? = null,
    @SerializedName("rate")
    val rate: Double? = null,
    @SerializedName("creditAmount")
    val creditAmount: Long? = null,
    @SerializedName("insuranceAmount")
    val insuranceAmount: Double? = 0.0,
    @SerializedName("insuranceIndividual")
    val insuranceIndividual: Boolean = false
)
