/*
 * Holds the Gson-serialized body of the contract-sign POST: the offer id and the signing time.
 */
package com.zalsavel.feature.offers.restructuring.details.data

import com.google.gson.annotations.SerializedName

data class RestructuringSingRequest(
    @SerializedName("id")
    val id: String,

    @SerializedName("signDateTime")
    val signDateTime: String
)
