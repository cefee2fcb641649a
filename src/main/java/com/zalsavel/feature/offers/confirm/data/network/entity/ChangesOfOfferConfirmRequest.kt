/*
 * Gson request body that sends the changed terms of an offer for confirmation. Each property is
 * written under its @SerializedName key, so termByMonth goes out as "term".
 */
package com.zalsavel.feature.offers.confirm.data.network.entity

import com.google.gson.annotations.SerializedName

/**
 * creditAmount defaults to null, which default Gson settings leave out of the JSON.
 * insuranceAmount defaults to 0.0 and insuranceIndividual to false, so both are always written
 * unless set otherwise.
 */
data class ChangesOfOfferConfirmRequest(
    @SerializedName("rate")
    val rate: Double,

    @SerializedName("term")
    val termByMonth: Int,

    @SerializedName("offerId")
    val offerId: String,

    @SerializedName("issueDate")
    val issueDate: String,

    @SerializedName("paymentDate")
    val paymentDate: String,

    @SerializedName("sourceType")
    val sourceType: String,

    @SerializedName("sourceValue")
    val sourceValue: String,

    @SerializedName("creditAmount")
    val creditAmount: Double? = null,

    @SerializedName("insuranceAmount")
    val insuranceAmount: Double? = 0.0,

    @SerializedName("configuratorProductJson")
    val configuratorProductJson: String,

    @SerializedName("insuranceIndividual")
    val insuranceIndividual: Boolean = false

)
