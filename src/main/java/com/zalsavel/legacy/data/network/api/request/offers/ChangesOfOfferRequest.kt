/*
 * Holds the JSON body for changing an offer, with each wire key fixed by its SerializedName
 * annotation.
 */
package com.zalsavel.legacy.data.network.api.request.offers

import com.google.gson.annotations.SerializedName

/**
 * Term, rate, credit and insurance values default to null, so callers set only what changes; the
 * other five fields are required.
 */
data class ChangesOfOfferRequest(
    @SerializedName("offerId")
    val offerId: String,
    @SerializedName("term")
    val term: Int? = null,
    @SerializedName("rate")
    val rate: Double? = null,
    @SerializedName("issueDate")
    val issueDate: String,
    @SerializedName("sourceType")
    val sourceType: String,
    @SerializedName("paymentDate")
    val paymentDate: String,
    @SerializedName("sourceValue")
    val sourceValue: String,
    @SerializedName("creditAmount")
    val creditAmount: Long? = null,
    @SerializedName("insuranceAmount")
    val insuranceAmount: Double? = null,
    @SerializedName("insuranceIndividual")
    val insuranceIndividual: Boolean? = null
)
