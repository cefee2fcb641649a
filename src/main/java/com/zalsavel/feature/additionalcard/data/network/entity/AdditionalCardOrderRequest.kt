/*
 * Body of the order-send request: the main card's id, the issue client type, and free-form product
 * and input maps that Gson serializes as JSON objects.
 */
package com.zalsavel.feature.additionalcard.data.network.entity

import com.google.gson.annotations.SerializedName

data class AdditionalCardOrderRequest(
    @SerializedName("mainCardId") val mainCardId: String,
    @SerializedName("cardIssueClientType") val cardIssueClientType: String,
    @SerializedName("product") val product: Map<String, Any>,
    @SerializedName("inputs") val inputs: Map<String, Any>
)
