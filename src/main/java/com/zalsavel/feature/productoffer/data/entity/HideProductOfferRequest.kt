/*
 * Gson request body for hiding an offer: a required reason plus optional account number and
 * contract name.
 */
package com.zalsavel.feature.productoffer.data.entity

import com.google.gson.annotations.SerializedName

data class HideProductOfferRequest(
    @SerializedName("reason")
    val reason: String,

    @SerializedName("accNum")
    val accNum: String?,

    @SerializedName("contractName")
    val contractName: String?
)
